/*
 * Holds the views of layout a4, the guide screen: a ViewPager2 of pages, four dot views, the
 * get-start button with its text and progress indicator, and a privacy layout. The constructor
 * takes ten views and fills thirteen fields, three of which are second names for views it already
 * holds.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of layout a4. The get-start button, its text and its progress are also read as
 * nextButton, titleView and progressView.
 */
public final class GuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;
    public final LinearLayout getStart;
    public final LinearLayout nextButton;
    public final ViewPager2 pager;
    public final LinearLayout privacy;
    public final CircularProgressIndicator progress;
    public final CircularProgressIndicator progressView;
    public final TextView text;
    public final TextView titleView;

    /**
     * There is no argument for nextButton, progressView or titleView; they are filled from
     * getStart, progress and text.
     */
    public GuideBinding(ConstraintLayout rootView, View dot1, View dot2, View dot3, View dot4, LinearLayout getStart,
                        ViewPager2 pager, LinearLayout privacy, CircularProgressIndicator progress, TextView text) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.getStart = getStart;
        // Both fields point at the same LinearLayout, so changing visibility or listeners through
        // either one affects the other; the same holds for progress and progressView and for text
        // and titleView.
        this.nextButton = getStart;
        this.pager = pager;
        this.privacy = privacy;
        this.progress = progress;
        this.progressView = progress;
        this.text = text;
        this.titleView = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
