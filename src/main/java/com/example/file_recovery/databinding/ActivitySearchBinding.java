/*
 * View binding for the search screen: inflate builds the layout without a parent, then looks up
 * the action text, the clear view, the result list and the input field in that order, and wraps
 * them with the root. The first view that is not found ends the call with an exception that names
 * its id, so the returned binding never holds a null field.
 */
package com.example.file_recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout activity_search: the search field, its clear and action buttons, the results.
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot for setContentView.
     */
    public final LinearLayout rootView;
    public final TextView actionText;
    public final View deleteText;
    public final RecyclerView list;
    public final EditText searchInput;

    public ActivitySearchBinding(LinearLayout rootView, TextView actionText, View deleteText, RecyclerView list, EditText searchInput) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.deleteText = deleteText;
        this.list = list;
        this.searchInput = searchInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_search, null, false);
        // Each lookup overwrites id first, so the exception names the view that broke the chain;
        // with only the list missing, it reports R.id.list.
        int id = R.id.action_text;
        TextView actionText = ViewBindings.findChildViewById(view, id);
        if (actionText != null) {
            id = R.id.delete_text;
            View deleteText = ViewBindings.findChildViewById(view, id);
            if (deleteText != null) {
                id = R.id.list;
                // RecyclerView must be on the classpath and match the view's real class, or the
                // typed lookup fails.
                RecyclerView list = ViewBindings.findChildViewById(view, id);
                if (list != null) {
                    id = R.id.search_input;
                    EditText searchInput = ViewBindings.findChildViewById(view, id);
                    if (searchInput != null) {
                        // The cast requires the layout's root to be a LinearLayout.
                        return new ActivitySearchBinding((LinearLayout) view, actionText, deleteText, list, searchInput);
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name makes the missing id readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
