/*
 * Groups one result row's modified-time text, path text and root so the row can be filled
 * directly. The root is the last constructor argument, and there is no inflate or bind.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ce, one search result: its path and modified time.
 */
public final class SearchItemBinding implements ViewBinding {
    public final TextView modified;
    public final TextView path;
    public final ConstraintLayout root;

    public SearchItemBinding(TextView modified, TextView path, ConstraintLayout root) {
        this.modified = modified;
        this.path = path;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
