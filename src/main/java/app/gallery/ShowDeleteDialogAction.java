/*
 * Logs a delete event with the current selected count, then shows a confirmation
 * AlertDialogFragment. A dialog already registered under the AlertDialogFragment class-name tag is
 * reused. Only a newly built dialog gets its title, content, confirm text and confirm tag "tag1",
 * which differs from the "tag2" set by the restore dialog.
 */
package app.gallery;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.dialog.AlertDialogFragment;
import app.startup.Analytics;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import net.fileminer.android.R;

public final class ShowDeleteDialogAction extends Lambda implements Function0 {

    public final HiddenListActivity activity;


    public ShowDeleteDialogAction(HiddenListActivity hiddenListActivity) {
        super(0);
        this.activity = hiddenListActivity;
    }

    @Override
    public final Object invoke() {
        HiddenListActivity hiddenListActivity = activity;
        // The selected count is logged as param1 and shown in the title.
        int count = ((Number) hiddenListActivity.selectedCount.getValue()).intValue();
        Bundle bundle = new Bundle();
        // The count is logged as a string, so 7 selected files become "7".
        bundle.putString("param1", String.valueOf(count));
        Analytics.getInstance().logEvent("f_recover_list_screen_delete", bundle);
        FragmentManager supportFragmentManager = hiddenListActivity.getSupportFragmentManager();
        // The restore dialog uses the same tag. If one of its dialogs is already registered, it is
        // reused as it stands, and no delete title or tag is applied to it.
        Fragment fragment = supportFragmentManager.findFragmentByTag(AlertDialogFragment.class.getName());
        DialogFragment dialogFragment = null;
        if (fragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment) fragment;
        }
        if (dialogFragment == null) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            dialogFragment = alertDialogFragment;
            // Counts above 100 show the vault_delete_limit text instead of the count. For example,
            // 101 shows the limit text, while 100 shows "Delete selected (100)".
            String title = count > 100 ? hiddenListActivity.getString(R.string.vault_delete_limit) : "Delete selected (" + count + ")";

            // The PROPERTIES entries at indexes 1, 2, 3 and 5 are passed to each delegate's
            // setValue alongside the value. Index 4 is not set here.
            KProperty[] properties = AlertDialogFragment.PROPERTIES;
            alertDialogFragment.title.setValue(properties[1], title);

            String message = hiddenListActivity.getString(R.string.vault_delete_desc);
            alertDialogFragment.content.setValue(properties[2], message);

            String positiveText = hiddenListActivity.getString(R.string.delete_up);
            alertDialogFragment.confirmText.setValue(properties[3], positiveText);

            alertDialogFragment.confirmTag.setValue(properties[5], "tag1");
        }
        // Skips show when the dialog is already attached, so a repeated tap does not add it twice.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(supportFragmentManager, AlertDialogFragment.class.getName());
        }
        return Unit.INSTANCE;
    }
}
