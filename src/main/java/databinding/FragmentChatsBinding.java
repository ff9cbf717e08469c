/*
 * Holds the views of layout bl: the ConstraintLayout root, the recycler view, the date filter and
 * select-all texts, the delete image, an empty layout and a native ad container. getRoot returns
 * the root. Nothing here inflates or checks the views, so they arrive as whoever built the binding
 * found them.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.ads.nativetemplates.MyNativeAdContainerView;

/**
 * Binding of layout bl.
 */
public final class FragmentChatsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView dateFilter;
    public final ImageFilterView delete;
    public final ConstraintLayout emptyLayout;
    public final MyNativeAdContainerView nativeAdTemplate;
    public final TextView selectAll;

    /**
     * Stores each argument unchanged, so a null passed in stays null in the matching public final
     * field.
     */
    public FragmentChatsBinding(ConstraintLayout root, RecyclerView recyclerView, TextView dateFilter, ImageFilterView delete, ConstraintLayout emptyLayout, MyNativeAdContainerView nativeAdTemplate, TextView selectAll) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.dateFilter = dateFilter;
        this.delete = delete;
        this.emptyLayout = emptyLayout;
        this.nativeAdTemplate = nativeAdTemplate;
        this.selectAll = selectAll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
