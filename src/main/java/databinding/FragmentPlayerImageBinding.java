/*
 * Pairs the ConstraintLayout root of layout br with the ImageView that shows the picture. Both are
 * stored as passed, and getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout br, the image player.
 */
public final class FragmentPlayerImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;

    public FragmentPlayerImageBinding(ConstraintLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
