package app.data;

import app.data.entity.HiddenFileEntity;
import app.data.store.HiddenFileDao;
import app.data.store.TransactionRunner;

import ng.x0_2;

import java.util.List;

import runtime.NullChecks;

/**
 * Thin wrapper whose calls go straight to HiddenFileDao.
 */
public final class HiddenFileRepository {
    public final HiddenFileDao hiddenFileDao;

    public HiddenFileRepository(final HiddenFileDao hiddenFileDao, final TransactionRunner transactionRunner) {
        NullChecks.checkParameter(hiddenFileDao, "hiddenFileDao");
        NullChecks.checkParameter(transactionRunner, "transactionRunner");
        this.hiddenFileDao = hiddenFileDao;
    }

    /**
     * Returns the DAO's flow unchanged, so an empty type list is passed through as is.
     */
    public final x0_2<List<HiddenFileEntity>> observeByMimeTypes(final List<String> mimeMainTypes) {
        NullChecks.checkParameter(mimeMainTypes, "mimeMainTypes");
        return this.hiddenFileDao.observeByMimeMainTypes(mimeMainTypes);
    }
}
