/*
 * Shows the sort dialog from the content list activity, reusing a dialog already registered under
 * the same tag. The class name serves as the fragment tag for both the lookup and the show call,
 * so both uses must stay the same.
 */
package app.recover.list;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.sort.SortDialogFragment;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInfoDialogAction extends Lambda<Object> implements Function0<Object> {
    public final RecoverableContentListActivity activity;

    @Override
    public final Object invoke() {
        RecoverableContentListActivity recoverableContentListActivity = this.activity;
        FragmentManager fragmentManager = recoverableContentListActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Fragment tag = fragmentManager.findFragmentByTag(SortDialogFragment.class.getName());
        // A fragment under that tag that is not a DialogFragment is treated as absent, and a new
        // dialog is made.
        if (!(tag instanceof DialogFragment)) {
            tag = null;
        }
        DialogFragment dialogFragment = (DialogFragment) tag;
        if (dialogFragment == null) {
            dialogFragment = new SortDialogFragment();
        }
        // Skipping show when the dialog is already added keeps repeated taps from adding it twice.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(fragmentManager, SortDialogFragment.class.getName());
        }
        return Unit.INSTANCE;
    }

    public ShowInfoDialogAction(RecoverableContentListActivity recoverableContentListActivity) {
        super(0);
        this.activity = recoverableContentListActivity;
    }
}
