/*
 * Shows the SortDialogFragment. It reuses a DialogFragment already registered under that class's
 * name tag, or creates a new one with no arguments.
 */
package app.gallery;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.sort.SortDialogFragment;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSortDialogAction extends Lambda implements Function0 {

    public final HiddenListActivity activity;


    public ShowSortDialogAction(HiddenListActivity hiddenListActivity) {
        super(0);
        this.activity = hiddenListActivity;
    }

    @Override
    public final Object invoke() {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag(SortDialogFragment.class.getName());
        DialogFragment sortDialogFragment = null;
        // A fragment under that tag that is not a DialogFragment is ignored, and a new
        // SortDialogFragment is created instead.
        if (fragment instanceof DialogFragment) {
            sortDialogFragment = (DialogFragment) fragment;
        }
        if (sortDialogFragment == null) {
            sortDialogFragment = new SortDialogFragment();
        }
        // Skips show when the dialog is already attached, so a repeated tap does not open a second
        // sort dialog.
        if (!sortDialogFragment.isAdded()) {
            sortDialogFragment.show(supportFragmentManager, SortDialogFragment.class.getName());
        }
        return Unit.INSTANCE;
    }
}
