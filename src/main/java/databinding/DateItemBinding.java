/*
 * Pairs the ConstraintLayout root of layout c4 with its single text view; the constructor stores
 * both unchecked, and getRoot returns the root.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout c4.
 */
public final class DateItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    public DateItemBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
