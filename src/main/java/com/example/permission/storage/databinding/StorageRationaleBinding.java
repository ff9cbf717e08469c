/*
 * Inflates the storage rationale layout without a parent and finds its toolbar and allow button.
 * The binding is built only when both are present; otherwise a NullPointerException names the
 * first missing id.
 */
package com.example.permission.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout activity_storage_rationale.
 */
public final class StorageRationaleBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final Button allow;

    public StorageRationaleBinding(LinearLayout root, Toolbar toolbar, Button allow) {
        this.root = root;
        this.toolbar = toolbar;
        this.allow = allow;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static StorageRationaleBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout attributes are applied only once the caller
        // attaches it.
        View view = inflater.inflate(R.layout.activity_storage_rationale, null, false);
        // id is updated before each lookup so the error message names the view not found.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.allow;
            Button allow = ViewBindings.findChildViewById(view, id);
            if (allow != null) {
                // The cast assumes a LinearLayout root; any other root throws ClassCastException.
                return new StorageRationaleBinding((LinearLayout) view, toolbar, allow);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
