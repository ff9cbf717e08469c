package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import app.files.model.FileType;
import app.ui.overview.CategoryOverviewActivity;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers R8 merged into one class: the app's own (l, A, z) and library calls (o = Room's
 * getQueryDispatcher, n = lifecycleScope, r = viewModelScope, a = EdgeToEdge.enable).
 */
public final class n_2 {
    /** Draws the activity edge to edge, with the default system bar styles (mask 3). */
    public static void a(ComponentActivity activity, SystemBarStyle statusBarStyle, int mask) {
        EdgeToEdge.enable(activity);
    }

    /** dp to px. */
    public static float l(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static CoroutineDispatcher o(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }

    public static LifecycleCoroutineScope n(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope r(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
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
