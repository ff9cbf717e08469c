package app.data.store;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.data.entity.RecycleFileEntity;
import kotlin.coroutines.Continuation;

/**
 * Recycled-file store: observed by mime main type, looked up by path, deleted by a batch of paths.
 */
public abstract class FileDao {
    public abstract Flow<List<RecycleFileEntity>> observeFilesByMimeMainTypes(final List<String> mimeMainTypes);

    public abstract Object getFileByPath(final String path, final Continuation<? super Integer> continuation);

    public abstract Object insertFile(final RecycleFileEntity file, final Continuation<? super Long> recoverFilesCoroutine);

    public abstract Object deleteFilesByPaths(final ArrayList<String> paths, final Continuation<? super Integer> continuation);
}
