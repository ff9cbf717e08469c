/*
 * Shows the sort dialog for the recycle list, reusing a SortDialogFragment already registered
 * under its class-name tag instead of creating a second one.
 */
package app.recycle.list;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.file_recovery.ui.recycle.list.RecycleListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sort.SortDialogFragment;

public final class ShowInfoDialogAction extends Lambda implements Function0 {
    public final RecycleListActivity activity;

    public ShowInfoDialogAction(RecycleListActivity recycleListActivity) {
        super(0);
        this.activity = recycleListActivity;
    }

    @Override
    public final Object invoke() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag(SortDialogFragment.class.getName());
        // A tagged fragment that is not a DialogFragment counts as missing, and a new
        // SortDialogFragment is made.
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        if (dialogFragment == null) {
            dialogFragment = new SortDialogFragment();
        }
        // isAdded keeps show from being called on a dialog that is already attached, so repeated
        // taps do not add it twice.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(supportFragmentManager, SortDialogFragment.class.getName());
        }
        return Unit.INSTANCE;
    }
}
