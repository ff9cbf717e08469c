/*
 * Holds the views of a hidden-files list screen, found by ID under a ConstraintLayout root, and
 * builds them in bind. bind looks up each required child in a fixed order, nesting the checks so
 * that the first missing view stops the search. The id variable then still holds that view's ID,
 * which the thrown exception names. The sticky header is wrapped in its own binding before the
 * toolbar is looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.ItemStickyHeaderBinding;

import net.fileminer.android.R;

/**
 * Binding of layout a5 (the vault's list of hidden files of one type).
 */
public final class HiddenListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final View btnImport;
    public final View delete;
    public final View empty;
    public final RecyclerView recycleList;
    public final View restore;
    public final ImageView selector;
    public final View sorted;
    /**
     * Binding of the included header, built from the child with ID stickyHeader rather than
     * holding that view itself.
     */
    public final ItemStickyHeaderBinding stickyHeader;
    public final Toolbar toolbar;

    public HiddenListBinding(ConstraintLayout rootView, View btnImport, View delete, View empty, RecyclerView recycleList,
            View restore, ImageView selector, View sorted, ItemStickyHeaderBinding stickyHeader, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnImport = btnImport;
        this.delete = delete;
        this.empty = empty;
        this.recycleList = recycleList;
        this.restore = restore;
        this.selector = selector;
        this.sorted = sorted;
        this.stickyHeader = stickyHeader;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required ID not found under rootView. A root
     * that is not a ConstraintLayout fails the cast at construction with ClassCastException.
     */
    public static HiddenListBinding bind(View rootView) {
        // id is reassigned before every lookup, so on failure it still names the view whose lookup
        // returned null.
        int id = R.id.btnImport;
        View btnImport = ViewBindings.findChildViewById(rootView, id);
        if (btnImport != null) {
            id = R.id.delete;
            View delete = ViewBindings.findChildViewById(rootView, id);
            if (delete != null) {
                id = R.id.empty;
                View empty = ViewBindings.findChildViewById(rootView, id);
                if (empty != null) {
                    id = R.id.recycleList;
                    RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
                    if (recycleList != null) {
                        id = R.id.restore;
                        View restore = ViewBindings.findChildViewById(rootView, id);
                        if (restore != null) {
                            id = R.id.selector;
                            ImageView selector = ViewBindings.findChildViewById(rootView, id);
                            if (selector != null) {
                                id = R.id.sorted;
                                View sorted = ViewBindings.findChildViewById(rootView, id);
                                if (sorted != null) {
                                    id = R.id.stickyHeader;
                                    View stickyHeader = ViewBindings.findChildViewById(rootView, id);
                                    if (stickyHeader != null) {
                                        // The found header view is handed to
                                        // ItemStickyHeaderBinding.bind, which runs before the
                                        // toolbar lookup.
                                        ItemStickyHeaderBinding stickyHeaderBinding = ItemStickyHeaderBinding.bind(stickyHeader);
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            return new HiddenListBinding((ConstraintLayout) rootView, btnImport, delete, empty,
                                                    recycleList, restore, selector, sorted, stickyHeaderBinding, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
