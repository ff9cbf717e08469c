/*
 * Deletes the file at each HiddenFile's path and ignores whether the deletion succeeded.
 */
package app.gallery;

import java.io.File;
import java.util.function.Consumer;

public final class DeleteFileConsumer implements Consumer<HiddenFile> {
    @Override
    public final void accept(HiddenFile hf) {
        new File(hf.path).delete();
    }
}
