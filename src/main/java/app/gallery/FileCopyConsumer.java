/*
 * Moves each HiddenFile into targetDir by copying it under the same file name, overwriting any
 * existing file, and then deleting the source.
 */
package app.gallery;

import java.io.File;
import java.util.function.Consumer;

import kotlin.ResultKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public final class FileCopyConsumer implements Consumer<HiddenFile> {
    public final File targetDir;

    @Override
    public final void accept(HiddenFile hf) {
        var src = new File(hf.path);
        // If the copy throws, the delete is skipped, so the source is removed only after a
        // complete copy.
        try {
            FilesKt.copyTo(src, new File(targetDir, src.getName()), true, ConstantsKt.DEFAULT_BUFFER_SIZE);
            //noinspection ResultOfMethodCallIgnored
            src.delete();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public FileCopyConsumer(File targetDir) {
        this.targetDir = targetDir;
    }
}
