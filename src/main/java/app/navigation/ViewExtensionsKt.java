/*
 * Static helpers for views: setting a height only when it differs, clipping a view to a rounded
 * outline, attaching a throttled click handler, registering a global layout listener and setting a
 * selector image. The two outline helpers differ only in where the rounded rectangle starts at the
 * top.
 */
package app.navigation;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import net.fileminer.android.R;

public final class ViewExtensionsKt {

    public static final void setHeight(@NonNull final View view, int height) {
        // The comparison uses the measured height, so a view that has not been measured yet
        // (measured height 0) gets new params for any nonzero target. Skipping the set when
        // heights match avoids asking for a new layout pass.
        if (view.getMeasuredHeight() != height) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    // The outline starts above the view, so only the bottom corners appear rounded.
    public static final void setRoundedOutline(@NonNull final View target, final float radius) {
        ViewOutlineProvider provider = new ViewOutlineProvider() {

            @Override
            public final void getOutline(@NonNull final View view, @NonNull final Outline outline) {
                // With radius 16 the rectangle runs from y = -16 down to the view height, so the
                // top corners lie outside the view and are cut off.
                int top = - (int) radius;
                int right = view.getWidth();
                int bottom = view.getHeight();
                outline.setRoundRect(0, top, right, bottom, radius);
            }
        };

        target.setOutlineProvider(provider);
        // Without clipping, the outline would shape only the shadow and not the drawn content.
        target.setClipToOutline(true);
    }


    /** A click listener that ignores taps within 500 ms of the last one. */
    public static final void setOnClick(@NonNull final View view, @NonNull final Function0<?> action) {
        // Each call makes a new listener, but all of them share one last-click time, so taps on
        // different views throttle together.
        view.setOnClickListener(new ThrottledClickListener(500L, action));
    }

    public static final void addLayoutListener(@NonNull final View adjustView) {
        ViewTreeObserver observer = adjustView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new FirstLayoutListener(adjustView, 1));
    }

    public static final void setRoundedOutlineNoOffset(@NonNull final View target, final float radius) {
        ViewOutlineProvider provider = new ViewOutlineProvider() {

            @Override
            public final void getOutline(@NonNull final View view, @NonNull final Outline outline) {
                // A top of 0 keeps all four corners inside the view, so every corner is rounded.
                int top = 0;
                int right = view.getWidth();
                int bottom = view.getHeight();
                outline.setRoundRect(0, top, right, bottom, radius);

            }
        };

        target.setOutlineProvider(provider);
        target.setClipToOutline(true);
    }

    /** Shows a row's selection mark: drawn selected or not by setSelectorState. */
    public static final void setupSelector(@NonNull final ImageView selector) {
        selector.setImageResource(R.drawable.selector);
    }
}
