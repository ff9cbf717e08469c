/*
 * A FrameLayout that inflates a native ad layout chosen by XML attributes and shows a loading
 * animation until an ad is bound. Once bound, the ad's headline, call to action, icon, body and
 * rating appear in the NativeAdView. Child views are looked up in onFinishInflate, so setNativeAd,
 * showLoading and clearAd need that to have run. clearAd destroys the held ad and hides the
 * container. showLoading makes the container visible again only while no ad is held.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import attrs.TemplateAttrs;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import net.fileminer.android.R;

public class MyNativeAdContainerView extends FrameLayout {
    public final int layoutId;
    public final int backgroundColor;

    public NativeTemplateStyle styles = new NativeTemplateStyle();
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public TextView headlineView;
    public TextView bodyView;
    public LottieAnimationView loadingAnimation;
    public ImageView iconView;
    public MediaView mediaView;
    public RatingBar ratingBar;
    public Button callToActionButton;

    /**
     * Taken from elapsed realtime, so wall-clock changes don't move it. It stays 0 until the first
     * setNativeAd.
     */
    public long lastAdTimeMillis = 0L;

    public MyNativeAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, TemplateAttrs.nativeAdContainer, 0, 0);

        // The finally returns the TypedArray even if a lookup throws.
        try {
            // Without a layout, R.layout.ed is used, which is reported as medium_template.
            layoutId = attributes.getResourceId(
                    R.styleable.MyNativeAdContainerView_nativeAdLayout, R.layout.ed);

            // Transparent is both the default and the "no override" value: onFinishInflate paints
            // backgrounds only when the colour differs, so an explicit transparent behaves like no
            // attribute.
            backgroundColor =
                    attributes.getColor(
                            R.styleable.MyNativeAdContainerView_nativeAdBackground,
                            Color.TRANSPARENT
                    );
        } finally {
            attributes.recycle();
        }

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                );
        // The layout is attached under this view, so the lookups in onFinishInflate can find its
        // children.
        inflater.inflate(layoutId, this);
    }

    /**
     * The default layout maps to medium, two others to small, and any other layout to an empty
     * string.
     */
    public String getTemplateTypeName() {
        if (layoutId == R.layout.ed) {
            return "medium_template";
        } else if (layoutId == R.layout.ea || layoutId == R.layout.eb) {
            return "small_template";
        } else {
            return "";
        }
    }

    /**
     * Nulling the ad lets showLoading work again, since it returns early while an ad is held. The
     * animation is left visible so the next showLoading starts from it.
     */
    public final void clearAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        nativeAdView.setVisibility(View.GONE);
        loadingAnimation.setVisibility(VISIBLE);
        this.setVisibility(View.GONE);
    }

    public final void showLoading() {
        if (this.nativeAd != null) {
            return;
        }
        this.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE in clearAd, keeps the ad view taking up layout space while the
        // animation shows.
        this.nativeAdView.setVisibility(View.INVISIBLE);
        this.loadingAnimation.setVisibility(VISIBLE);
    }

    public NativeAdView getNativeAdView() {
        return this.nativeAdView;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        this.loadingAnimation = this.findViewById(R.id.qs);
        this.nativeAdView = this.findViewById(R.id.my);
        this.headlineView = this.findViewById(R.id.bi);
        this.bodyView = this.findViewById(R.id.be);
        this.ratingBar = this.findViewById(R.id.bk);
        // Rating bar and body may be absent from a layout, hence the null checks here and in
        // setNativeAd. The bar is disabled so it only displays stars.
        if (this.ratingBar != null) {
            this.ratingBar.setEnabled(false);
        }
        this.callToActionButton = this.findViewById(R.id.bf);
        this.iconView = this.findViewById(R.id.bd);
        this.mediaView = this.findViewById(R.id.bj);

        if (this.backgroundColor != Color.TRANSPARENT) {
            this.loadingAnimation.setBackgroundColor(this.backgroundColor);
            this.nativeAdView.setBackgroundColor(this.backgroundColor);
        }
    }

    /**
     * Needs the headline, button, icon, ad view and animation to exist; only body and rating are
     * optional.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;

        String headline = nativeAd.getHeadline();
        nativeAd.getImages();
        String body = nativeAd.getBody();
        NativeAd.Image icon = nativeAd.getIcon();
        String callToAction = nativeAd.getCallToAction();
        nativeAd.getAdvertiser();
        Double starRating = nativeAd.getStarRating();
        nativeAd.getStore();
        nativeAd.getPrice();

        headlineView.setText(headline);
        this.nativeAdView.setHeadlineView(headlineView);

        callToActionButton.setText(callToAction);
        this.nativeAdView.setCallToActionView(callToActionButton);

        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
            this.nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(GONE);
        }

        if (this.bodyView != null) {
            this.bodyView.setText(body);
            this.nativeAdView.setBodyView(this.bodyView);
        }

        if (this.ratingBar != null) {
            // A null or zero rating hides the bar. For example, 4.5 shows 4.5 of 5 stars and
            // registers the bar as the star rating view.
            if (starRating != null && starRating > 0.0) {
                this.ratingBar.setVisibility(VISIBLE);
                this.ratingBar.setMax(5);
                this.ratingBar.setNumStars(5);
                this.ratingBar.setRating(starRating.floatValue());
                this.nativeAdView.setStarRatingView(this.ratingBar);
            } else {
                this.ratingBar.setVisibility(GONE);
            }
        }

        // Asset views are registered before setNativeAd, the order the ads SDK needs to tie them
        // to the ad.
        this.nativeAdView.setMediaView(this.mediaView);

        this.nativeAdView.setNativeAd(nativeAd);
        this.nativeAdView.setVisibility(VISIBLE);
        this.loadingAnimation.setVisibility(GONE);

        lastAdTimeMillis = SystemClock.elapsedRealtime();
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        this.invalidate();
        this.requestLayout();
    }
}
