package app.ui.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.files.model.FileType;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

/** Screens of the found files. */
public final class FileUi {
    /** Opens the list of one folder's files of the type (its extras: "type", "folder"). */
    public static void openCategory(Context context, FileType type, String folder) {
        Intent intent = new Intent(context, RecoverableContentListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", type).putExtra("folder", folder);
        context.startActivity(intent);
    }
}
