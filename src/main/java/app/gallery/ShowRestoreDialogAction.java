/*
 * Shows a restore confirmation AlertDialogFragment under the AlertDialogFragment class-name tag,
 * reusing one that is already registered there. A new dialog gets a title with the current
 * selected count, the restore description, the restore confirm text and confirm tag "tag2". Unlike
 * the delete dialog, this one logs no analytics event and applies no 100-file limit.
 */
package app.gallery;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.dialog.AlertDialogFragment;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import net.fileminer.android.R;

public final class ShowRestoreDialogAction extends Lambda implements Function0 {

    public final HiddenListActivity activity;


    public ShowRestoreDialogAction(HiddenListActivity hiddenListActivity) {
        super(0);
        this.activity = hiddenListActivity;
    }

    @Override
    public final Object invoke() {
        HiddenListActivity hiddenListActivity = activity;
        FragmentManager supportFragmentManager = hiddenListActivity.getSupportFragmentManager();
        // This tag is shared with the delete dialog, so an existing delete dialog would be reused
        // as it stands and none of the restore values below would be set.
        Fragment fragment = supportFragmentManager.findFragmentByTag(AlertDialogFragment.class.getName());
        DialogFragment dialogFragment = null;
        if (fragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment) fragment;
        }
        if (dialogFragment == null) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            dialogFragment = alertDialogFragment;
            StringBuilder builder = new StringBuilder();
            // The count goes in parentheses directly after the title string, with no separator
            // added. For example, 3 selected files append "(3)".
            builder.append(hiddenListActivity.getString(R.string.vault_restore_title));
            builder.append("(");
            builder.append(((Number) hiddenListActivity.selectedCount.getValue()).intValue());
            builder.append(")");
            String title = builder.toString();

            KProperty[] properties = AlertDialogFragment.PROPERTIES;
            alertDialogFragment.title.setValue(properties[1], title);

            String message = hiddenListActivity.getString(R.string.vault_restored_desc);
            alertDialogFragment.content.setValue(properties[2], message);

            String positiveText = hiddenListActivity.getString(R.string.restore_up);
            alertDialogFragment.confirmText.setValue(properties[3], positiveText);

            // "tag2" is set under the same PROPERTIES index 5 that the delete dialog uses for its
            // "tag1".
            alertDialogFragment.confirmTag.setValue(properties[5], "tag2");
        }
        // Skips show when the dialog is already attached, so a repeated tap does not add it twice.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(supportFragmentManager, AlertDialogFragment.class.getName());
        }
        return Unit.INSTANCE;
    }
}
