/*
 * View binding for the player screen: inflate builds the layout without a parent, looks up each
 * required child by id, and wraps them together with the root. Lookups run in a fixed order, and
 * the first missing view ends the call with an exception that names its id.
 */
package com.example.file_recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout activity_player: the title, the details button and the player's container.
 */
public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns for setContentView.
     */
    public final LinearLayout rootView;
    public final FragmentContainerView fragmentContainer;
    public final View info;
    public final TextView title;

    public ActivityPlayerBinding(LinearLayout rootView, FragmentContainerView fragmentContainer, View info, TextView title) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.info = info;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the tree is built on its own; the root gets its layout
        // params only when the activity sets it as content.
        View view = inflater.inflate(R.layout.activity_player, null, false);
        // id is reassigned before each lookup, so if only the info view were absent, the exception
        // below would name R.id.info.
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
        if (fragmentContainer != null) {
            id = R.id.info;
            View info = ViewBindings.findChildViewById(view, id);
            if (info != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new ActivityPlayerBinding((LinearLayout) view, fragmentContainer, info, title);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
