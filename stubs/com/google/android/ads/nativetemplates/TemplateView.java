// Stand-in for Google's native-ad template view (not on Maven, not rebuilt): a frame with a loading placeholder (b) and the ad's own view (d).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public final TextView b;
    public final View d;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new TextView(context);
        b.setText("Ad");
        b.setGravity(Gravity.CENTER);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        d = new View(context);
        d.setVisibility(GONE);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNativeAd(NativeAd nativeAd) {
        b.setVisibility(GONE);
        d.setVisibility(VISIBLE);
    }
}
