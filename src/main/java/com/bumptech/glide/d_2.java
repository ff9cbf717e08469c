package com.bumptech.glide;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import contexts.ActivityContextResolver;

import net.fileminer.android.R;

/**
 * The app's static view helpers that R8 merged into Glide's package: r finds a child view by id,
 * S makes a toolbar's navigation button go back.
 */
public final class d_2 {
    public static <T extends View> T r(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void S(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> {
            ComponentActivity activity = ActivityContextResolver.findActivity(view.getContext());
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
