// Stand-in for the Google Mobile Ads SDK (not rebuilt): the frame that holds a native ad's views.
// The SDK would track clicks on the views registered here; no ad ever comes to the stand-in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {}

    public void setCallToActionView(View view) {}

    public void setIconView(View view) {}

    public void setBodyView(View view) {}

    public void setStarRatingView(View view) {}

    public void setMediaView(MediaView view) {}

    public void setNativeAd(NativeAd ad) {}
}
