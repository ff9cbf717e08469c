/*
 * View binding for the player's details dialog: inflate builds the layout without a parent, looks
 * up the close view, the name and the size in that order, and wraps them with the root. A missing
 * view stops the call with an exception that names its id.
 */
package com.example.file_recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout dialog_player_details: the file's name and size, and a close button.
 */
public final class DialogPlayerDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final View close;
    public final TextView name;
    public final TextView size;

    public DialogPlayerDetailsBinding(LinearLayout rootView, View close, TextView name, TextView size) {
        this.rootView = rootView;
        this.close = close;
        this.name = name;
        this.size = size;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPlayerDetailsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_player_details, null, false);
        // The ids e0, m3 and q0 are used as they stand; because each lookup overwrites id, the
        // exception reports whichever of them was not found first.
        int id = R.id.e0;
        View close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.m3;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.q0;
                TextView size = ViewBindings.findChildViewById(view, id);
                if (size != null) {
                    // The cast requires the dialog layout's root to be a LinearLayout.
                    return new DialogPlayerDetailsBinding((LinearLayout) view, close, name, size);
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name identifies the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
