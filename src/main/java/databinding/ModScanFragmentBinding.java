/*
 * Gives the scan page typed access to its toolbar, close button, title, rotating image and ad
 * container. bind finds each child by id inside a root the caller has already inflated, and builds
 * the binding only when all five exist.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout d_, the scan page.
 */
public final class ModScanFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView close;
    public final TextView title;
    public final ImageView rotatingView;
    public final FrameLayout nativeAdContainer;

    public ModScanFragmentBinding(LinearLayout rootView, Toolbar toolbar, ImageView close, TextView title, ImageView rotatingView, FrameLayout nativeAdContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.close = close;
        this.title = title;
        this.rotatingView = rotatingView;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The nested checks stop at the first missing view, and id still holds that view's id when
     * control falls through to the throw. For example, if title is absent, id is R.id.title,
     * rotating_view is never looked up, and the message names title.
     */
    public static ModScanFragmentBinding bind(View view) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(view, id);
            if (close != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.rotating_view;
                    ImageView rotatingView = ViewBindings.findChildViewById(view, id);
                    if (rotatingView != null) {
                        id = R.id.native_ad_container;
                        FrameLayout nativeAdContainer = ViewBindings.findChildViewById(view, id);
                        if (nativeAdContainer != null) {
                            // The cast needs the layout's root to be a LinearLayout.
                            return new ModScanFragmentBinding((LinearLayout) view, toolbar, close, title, rotatingView, nativeAdContainer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
