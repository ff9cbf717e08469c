/*
 * Handles the delete action on the recycle list. It counts the files selected in the adapter, logs
 * an analytics event with that count, and shows a confirmation dialog. An AlertDialogFragment
 * already registered under its class-name tag is reused as it is; only a newly created one has its
 * title, message and confirm label set here.
 */
package app.recycle.list;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.file_recovery.ui.recycle.list.RecycleListActivity;
import kotlin.Unit;
import app.ui.dialog.AlertDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.fileminer.android.R;
import kotlin.reflect.KProperty;
import app.startup.Analytics;

import java.util.ArrayList;

public final class DeleteSelectedAction extends Lambda implements Function0 {
    public final RecycleListActivity activity;

    public DeleteSelectedAction(RecycleListActivity recycleListActivity) {
        super(0);
        this.activity = recycleListActivity;
    }

    @Override
    public final Object invoke() {
        RecycleListActivity recycleListActivity = this.activity;
        ArrayList selectedFiles = recycleListActivity.adapter.getSelectedFiles();
        Bundle bundle = new Bundle();
        // The count is sent as a string under param1; with nothing selected it is "0" and the
        // dialog is still shown.
        bundle.putString("param1", String.valueOf(selectedFiles.size()));
        Analytics.getInstance().logEvent("f_recover_list_screen_delete", bundle);
        FragmentManager supportFragmentManager = recycleListActivity.getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag(AlertDialogFragment.class.getName());
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        if (dialogFragment == null) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            dialogFragment = alertDialogFragment;
            // For example, three selected files give the title "Delete selected (3)".
            String title = "Delete selected (" + selectedFiles.size() + ")";
            // Each setValue call is paired with one PROPERTIES entry: index 1 with title, 2 with
            // content and 3 with confirmText.
            KProperty[] properties = AlertDialogFragment.PROPERTIES;
            alertDialogFragment.title.setValue(properties[1], title);
            String message = recycleListActivity.getString(R.string.recycle_desc);
            alertDialogFragment.content.setValue(properties[2], message);
            String confirmText = recycleListActivity.getString(R.string.delete_up);
            alertDialogFragment.confirmText.setValue(properties[3], confirmText);
        }
        // Skips show when the dialog is already attached, so a repeated tap does not add the same
        // fragment a second time.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(supportFragmentManager, AlertDialogFragment.class.getName());
        }
        return Unit.INSTANCE;
    }
}
