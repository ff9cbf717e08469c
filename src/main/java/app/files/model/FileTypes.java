package app.files.model;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import net.fileminer.android.R;

/** Per file type: the list title, and the shared folder its files are exported to. */
public final class FileTypes {
    public static int title(FileType type) {
        switch (type) {
            case PICTURE:
                return R.string.type_picture;
            case VIDEO:
                return R.string.type_video;
            case AUDIO:
                return R.string.type_audio;
            default:
                return R.string.type_document;
        }
    }

    /** Pictures, DCIM, Music or Documents in shared storage: where MediaStore puts them too. */
    public static File exportFolder(Context context, FileType type) {
        String folder;
        switch (type) {
            case PICTURE:
                folder = Environment.DIRECTORY_PICTURES;
                break;
            case VIDEO:
                folder = Environment.DIRECTORY_DCIM;
                break;
            case AUDIO:
                folder = Environment.DIRECTORY_MUSIC;
                break;
            default:
                folder = Environment.DIRECTORY_DOCUMENTS;
        }
        return new File(Environment.getExternalStorageDirectory(), folder);
    }
}
