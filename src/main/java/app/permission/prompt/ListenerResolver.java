/*
 * Locates the receiver of the guide fragment's confirm event, walking from the parent fragment up
 * through every ancestor before falling back to the activity.
 */
package app.permission.prompt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.permission.prompt.MessagePermissionFragment.PermissionListener;

public final class ListenerResolver extends Lambda<PermissionListener> implements Function0<PermissionListener> {
    public final Fragment fragment;

    public ListenerResolver(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final PermissionListener invoke() {
        return findListener(fragment);
    }

    // 先找父 Fragment，再找所屬 Activity
    private static PermissionListener findListener(Fragment fragment) {
        // The nearest ancestor wins: with nesting A > B > this, B is returned if both A and B
        // implement the interface.
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof PermissionListener) {
                return (PermissionListener) parent;
            }
        }
        FragmentActivity activity = fragment.getActivity();
        // Null when neither an ancestor nor the activity implements it, or when detached, so
        // callers must null-check.
        return activity instanceof PermissionListener ? (PermissionListener) activity : null;
    }
}
