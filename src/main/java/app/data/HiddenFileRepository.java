/*
 * Wraps the hidden-file DAO and exposes a stream of hidden files whose main MIME type is in a
 * given list, passing that list straight to the DAO query.
 */
package app.data;

import app.data.entity.HiddenFileEntity;
import app.data.store.HiddenFileDao;
import app.data.store.TransactionRunner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class HiddenFileRepository {
    public final HiddenFileDao hiddenFileDao;

    public HiddenFileRepository(final HiddenFileDao hiddenFileDao, final TransactionRunner transactionRunner) {
        Intrinsics.checkNotNullParameter(hiddenFileDao, "hiddenFileDao");
        Intrinsics.checkNotNullParameter(transactionRunner, "transactionRunner");
        this.hiddenFileDao = hiddenFileDao;
    }

    /**
     * The list must be non-null; its contents, including an empty list, go to the DAO as they are,
     * and the filtering happens there.
     */
    public final Flow<List<HiddenFileEntity>> observeByMimeTypes(final List<String> mimeMainTypes) {
        Intrinsics.checkNotNullParameter(mimeMainTypes, "mimeMainTypes");
        return this.hiddenFileDao.observeByMimeMainTypes(mimeMainTypes);
    }
}
