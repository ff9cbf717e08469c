/*
 * Inflates the permission guide layout without a parent, then looks up hand, toggle_bg and
 * toggle_fg in that order. It returns a binding only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.example.permission.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout activity_storage_permission_guide: the switch to turn on (track toggleBg,
 * knob toggleFg) and the hand that shows it.
 */
public final class StoragePermissionGuideBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView hand;
    public final View toggleBg;
    public final View toggleFg;

    public StoragePermissionGuideBinding(LinearLayout root, ImageView hand, View toggleBg, View toggleFg) {
        this.root = root;
        this.hand = hand;
        this.toggleBg = toggleBg;
        this.toggleFg = toggleFg;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static StoragePermissionGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not turned into layout params; the
        // caller adds the root, for example through setContentView.
        View view = inflater.inflate(R.layout.activity_storage_permission_guide, null, false);
        // id tracks the current lookup so the exception message names the view that failed.
        int id = R.id.hand;
        ImageView hand = ViewBindings.findChildViewById(view, id);
        if (hand != null) {
            id = R.id.toggle_bg;
            View toggleBg = ViewBindings.findChildViewById(view, id);
            if (toggleBg != null) {
                id = R.id.toggle_fg;
                View toggleFg = ViewBindings.findChildViewById(view, id);
                if (toggleFg != null) {
                    // The root is cast to LinearLayout; another root type throws
                    // ClassCastException.
                    return new StoragePermissionGuideBinding((LinearLayout) view, hand, toggleBg, toggleFg);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
