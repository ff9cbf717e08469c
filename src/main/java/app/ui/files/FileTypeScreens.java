package app.ui.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.files.model.FileType;
import app.ui.overview.CategoryOverviewActivity;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

/** Screens of one file type: its found files by folder, and its files in the vault. */
public final class FileTypeScreens {
    /** Opens the folders of one file type. */
    public static void openOverview(Context context, FileType type) {
        Intent intent = new Intent(context, CategoryOverviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** Opens the vault's hidden files of one type. */
    public static void openHiddenList(Context context, FileType type) {
        context.startActivity(new Intent(context, HiddenListActivity.class).putExtra("params_1", type));
    }
}
