package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import app.files.model.FileType;
import app.ui.overview.CategoryOverviewActivity;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

/**
 * Static helpers R8 merged into one class: the app's own (l, A, z).
 */
public final class n_2 {
    /** dp to px. */
    public static float l(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Opens the folders of one file type. */
    public static void A(Context context, FileType type) {
        Intent intent = new Intent(context, CategoryOverviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** Opens the vault's hidden files of one type. */
    public static void z(Context context, FileType type) {
        context.startActivity(new Intent(context, HiddenListActivity.class).putExtra("params_1", type));
    }
}
