/*
 * Binds the recycle list screen: toolbar, the list itself, a sticky header, an empty view, a
 * native ad container, and the count, delete, export, recover and sort controls. inflate creates
 * the layout with no parent and hands it to bind. bind checks each required child by id in a fixed
 * order and throws on the first one absent. The sticky header is wrapped in its own
 * ItemStickyHeaderBinding, so callers reach its views through that nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.MyNativeAdContainerView;

import net.fileminer.android.R;

/**
 * Binding of layout recycle_list (the recycle bin's list of one file type).
 */
public final class RecycleListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView countButton;
    /**
     * delete, empty, export, recoverButton and sorted are kept as plain View. Callers can set
     * listeners or visibility on them but must cast for anything type-specific.
     */
    public final View delete;
    public final View empty;
    public final View export;
    public final MyNativeAdContainerView nativeAdTemplate;
    public final View recoverButton;
    public final RecyclerView recycleList;
    public final View sorted;
    /**
     * A nested binding, built from the child view with id stickyHeader, not the header view
     * itself.
     */
    public final ItemStickyHeaderBinding stickyHeader;
    public final Toolbar toolbar;

    public RecycleListBinding(ConstraintLayout rootView, TextView countButton, View delete, View empty, View export,
            MyNativeAdContainerView nativeAdTemplate, View recoverButton, RecyclerView recycleList, View sorted,
            ItemStickyHeaderBinding stickyHeader, Toolbar toolbar) {
        this.rootView = rootView;
        this.countButton = countButton;
        this.delete = delete;
        this.empty = empty;
        this.export = export;
        this.nativeAdTemplate = nativeAdTemplate;
        this.recoverButton = recoverButton;
        this.recycleList = recycleList;
        this.sorted = sorted;
        this.stickyHeader = stickyHeader;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_width and layout_height attributes are not turned into
     * layout params until the caller adds the root to a container.
     */
    public static RecycleListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.recycle_list, null, false));
    }

    /**
     * Lookup order is countButton, delete, empty, export, nativeAdTemplate, recoverButton,
     * recycleList, sorted, stickyHeader, then toolbar. id is set again before each lookup, so a
     * missing view leaves its own id for the error message.
     */
    public static RecycleListBinding bind(View rootView) {
        int id = R.id.countButton;
        TextView countButton = ViewBindings.findChildViewById(rootView, id);
        if (countButton != null) {
            id = R.id.delete;
            View delete = ViewBindings.findChildViewById(rootView, id);
            if (delete != null) {
                id = R.id.empty;
                View empty = ViewBindings.findChildViewById(rootView, id);
                if (empty != null) {
                    id = R.id.export;
                    View export = ViewBindings.findChildViewById(rootView, id);
                    if (export != null) {
                        id = R.id.nativeAdTemplate;
                        MyNativeAdContainerView nativeAdTemplate = ViewBindings.findChildViewById(rootView, id);
                        if (nativeAdTemplate != null) {
                            id = R.id.recoverButton;
                            View recoverButton = ViewBindings.findChildViewById(rootView, id);
                            if (recoverButton != null) {
                                id = R.id.recycleList;
                                RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
                                if (recycleList != null) {
                                    id = R.id.sorted;
                                    View sorted = ViewBindings.findChildViewById(rootView, id);
                                    if (sorted != null) {
                                        id = R.id.stickyHeader;
                                        View stickyHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (stickyHeader != null) {
                                            // The header's own views are bound here, before the
                                            // toolbar lookup, so any failure while binding the
                                            // header happens first even if the toolbar is also
                                            // missing.
                                            ItemStickyHeaderBinding stickyHeaderBinding = ItemStickyHeaderBinding.bind(stickyHeader);
                                            id = R.id.toolbar;
                                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast needs a ConstraintLayout root.
                                                return new RecycleListBinding((ConstraintLayout) rootView, countButton, delete, empty,
                                                        export, nativeAdTemplate, recoverButton, recycleList, sorted,
                                                        stickyHeaderBinding, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks, where id names the first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
