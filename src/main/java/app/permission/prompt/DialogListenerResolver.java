/*
 * Finds who should hear the dialog's allow event: the direct parent fragment if it implements
 * DialogListener, else the host activity, else null. Only the immediate parent is checked, not the
 * whole fragment chain.
 */
package app.permission.prompt;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogListenerResolver extends Lambda<PermissionDialogFragment.DialogListener> implements Function0<PermissionDialogFragment.DialogListener> {
    public final DialogFragment fragment;

    public DialogListenerResolver(DialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final PermissionDialogFragment.DialogListener invoke() {
        Fragment parentFragment = fragment.getParentFragment();
        PermissionDialogFragment.DialogListener listener = parentFragment instanceof PermissionDialogFragment.DialogListener ? (PermissionDialogFragment.DialogListener) parentFragment : null;

        if (listener == null) {
            // getActivity returns null when detached; the instanceof test then fails and the
            // result is null rather than an exception.
            FragmentActivity activity = fragment.getActivity();
            listener = activity instanceof PermissionDialogFragment.DialogListener ? (PermissionDialogFragment.DialogListener) activity : null;
        }

        return listener;
    }
}
