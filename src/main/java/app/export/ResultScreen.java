package app.export;

import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.recycle.result.ExportResultActivity;
import com.example.file_recovery.ui.vault.list.HiddenListActivity;
import com.example.file_recovery.ui.vault.result.ImportResultActivity;

/** Opens the result screen for the folder the files went to: the vault's after a restore, else the export's. */
public final class ResultScreen {
    public static void open(Context context, String path) {
        Class<?> screen = context instanceof HiddenListActivity ? ImportResultActivity.class : ExportResultActivity.class;
        context.startActivity(new Intent(context, screen).putExtra("params_1", path));
    }
}
