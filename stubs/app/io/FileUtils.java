// Adapter for kotlin.io.FilesKt.copyTo$default under a renamed name (mask 4: the default buffer size).
package app.io;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    public static File copyTo(File source, File target, boolean overwrite, int defaults) {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }
}
