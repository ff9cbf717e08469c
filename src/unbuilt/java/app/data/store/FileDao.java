package app.data.store;

import java.util.ArrayList;
import java.util.List;

import ng.x0_2;

import app.data.entity.RecycleFileEntity;
import app.recovering.RecoverFilesCoroutine;

/**
 * Recycled-file store: observed by mime main type, looked up by path, deleted by a batch of paths.
 */
public abstract class FileDao {
    public abstract x0_2 observeFilesByMimeMainTypes(final List<String> mimeMainTypes);

    public abstract Object getFileByPath(final String path, final FileLookupContinuation continuation);

    public abstract Object insertFile(final RecycleFileEntity file, final RecoverFilesCoroutine recoverFilesCoroutine);

    public abstract Object deleteFilesByPaths(final ArrayList<String> paths, final rf.d_2 continuation);
}
