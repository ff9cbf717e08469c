/*
 * Sets the AppCompat back arrow and a listener that finds the activity from the clicked view's
 * context. The press goes through that activity's OnBackPressedDispatcher, so registered back
 * callbacks run before the default handling.
 */
package com.example.common.ktx;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import contexts.ActivityContextResolver;

import net.fileminer.android.R;

/**
 * A toolbar's navigation button that goes back.
 */
public final class ToolbarNavigation {
    public static void setBackNavigation(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> {
            ComponentActivity activity = ActivityContextResolver.findActivity(view.getContext());
            // When findActivity returns null, the click does nothing.
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
