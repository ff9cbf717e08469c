// Adapter for Blankj utilcode's FileUtils under its R8 name: md5 is the file's MD5 as hex.
package xf;

import java.io.File;

public final class FileUtils {
    public static String md5(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileMD5ToString(file);
    }
}
