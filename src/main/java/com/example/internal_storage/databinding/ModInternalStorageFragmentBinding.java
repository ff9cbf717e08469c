/*
 * Binds an already inflated view that must contain storage_used and storage_progress. bind finds
 * each child in turn and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.internal_storage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout d6, the internal storage figures.
 */
public final class ModInternalStorageFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView used;
    public final ProgressBar progress;

    public ModInternalStorageFragmentBinding(LinearLayout rootView, TextView used, ProgressBar progress) {
        this.rootView = rootView;
        this.used = used;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ModInternalStorageFragmentBinding bind(View view) {
        // id always holds the last id looked up, so the error names the view that was not found.
        int id = R.id.storage_used;
        TextView used = ViewBindings.findChildViewById(view, id);
        if (used != null) {
            id = R.id.storage_progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress != null) {
                // The root is cast to LinearLayout; a different root type throws
                // ClassCastException.
                return new ModInternalStorageFragmentBinding((LinearLayout) view, used, progress);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
