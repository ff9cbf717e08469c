/*
 * Holds the image, title and description of layout bm, one page of the guide, together with its
 * ConstraintLayout root, which getRoot returns.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout bm, one guide page.
 */
public final class FragmentGuidePagerBinding implements ViewBinding {
    public final ImageView image;
    public final TextView description;
    public final TextView title;
    public final ConstraintLayout rootView;

    /**
     * The root comes last in this constructor's arguments, unlike most bindings here, so callers
     * must pass it fourth.
     */
    public FragmentGuidePagerBinding(ImageView image, TextView description, TextView title, ConstraintLayout rootView) {
        this.image = image;
        this.description = description;
        this.title = title;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
