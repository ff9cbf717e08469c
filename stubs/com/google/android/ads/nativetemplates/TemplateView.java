// Stand-in for the native-ad template view of Google's native templates (not on Maven): a frame
// with a loading placeholder (b) and the ad's own view (d); no ad ever fills it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public final View b;
    public final View d;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new View(context);
        d = new View(context);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNativeAd(NativeAd nativeAd) {
        b.setVisibility(GONE);
        d.setVisibility(VISIBLE);
    }
}
