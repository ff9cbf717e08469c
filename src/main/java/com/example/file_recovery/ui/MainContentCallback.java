package com.example.file_recovery.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function0;

/** What the hub's content needs from the activity: showing a tab's fragment. */
public final class MainContentCallback {
    private final FragmentActivity activity;

    public MainContentCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the fragment tagged with route in the container and hides the other fragments there;
     * the fragment is made by newFragment the first time (none while newFragment is null).
     */
    public void showTab(int containerId, String route, Function0<? extends Fragment> newFragment) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment shown = manager.findFragmentByTag(route);
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() != containerId) {
                continue;
            }
            if (fragment.getView() != null && fragment.getView().getParent() == null) {
                // Restored with a recreated activity before the hub's container existed: made anew in it.
                transaction.remove(fragment);
                shown = fragment == shown ? null : shown;
            } else if (fragment != shown) {
                transaction.hide(fragment);
            }
        }
        if (shown != null) {
            transaction.show(shown);
        } else if (newFragment != null) {
            transaction.add(containerId, newFragment.invoke(), route);
        }
        transaction.commit();
    }
}
