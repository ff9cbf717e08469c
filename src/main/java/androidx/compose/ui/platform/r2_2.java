package androidx.compose.ui.platform;

import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.recycle.result.ExportResultActivity;

/** Opens the export result screen for the folder the files went to. */
public final class r2_2 {
    public static void o(Context context, String path) {
        context.startActivity(new Intent(context, ExportResultActivity.class).putExtra("params_1", path));
    }
}
