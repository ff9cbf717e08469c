/*
 * Holds the root of layout dialog_alert with its title, content, confirm and dismiss text views.
 * The constructor stores them as given, so whoever looked them up decides what happens when one is
 * absent.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout dialog_alert; AlertDialogFragment.AlertBindingInflater builds it.
 */
public final class DialogAlertBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView confirm;
    public final TextView content;
    public final TextView dismiss;
    public final TextView title;

    public DialogAlertBinding(ConstraintLayout rootView, TextView confirm, TextView content, TextView dismiss, TextView title) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.content = content;
        this.dismiss = dismiss;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
