/*
 * Runs an onboarding pager with four indicator dots, a Get Start button and a privacy link.
 * onCreate looks up each required child view in turn and builds the binding from them. It then
 * wires both click actions and the pager adapter, and registers pageChangeListener, which recolors
 * the dots from two lazily resolved colors. onDestroy disposes any progress ticks held in
 * progressTicks and unregisters that listener. binding must be set by onCreate before the listener
 * or onDestroy read it, or they throw an uninitialized-property exception. openLanguageScreen
 * moves on to LanguageActivity and closes the guide.
 */
package com.example.file_recovery.ui.splash;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import helpers.ThrottledClicks;

import app.navigation.ViewExtensionsKt;
import app.util.Dimensions;

import com.example.file_recovery.ui.language.LanguageActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.GuideBinding;

import base.BaseActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.fileminer.android.R;

import onboarding.GuidePagerAdapter;
import onboarding.GuideProgressAction;
import onboarding.PrivacyPolicyAction;

public final class GuideActivity extends BaseActivity {

    /**
     * Assigned only once in onCreate, after every required view is found; every later reader
     * treats null as an uninitialized property and throws.
     */
    public GuideBinding binding;
    /** The progress ticks seen after Get Start, up to 100. */
    public int progress;
    /** The progress ticks started by Get Start, if any. */
    public Ref.ObjectRef<Disposable> progressTicks;

    /**
     * Resolved on first use and cached by the Lazy, so the resource lookup runs once; this is the
     * color of the dot for the selected page.
     */
    public final Lazy<Integer> primaryColor = LazyKt.lazy(new Function0<Integer>() {
        public Integer invoke() {
            Resources resources = GuideActivity.this.getResources();
            return ResourcesCompat.getColor(resources, R.color.q2, null);
        }
    });
    /**
     * Each dot gets the primary color only when its index matches the selected position, so
     * exactly one dot is highlighted. For example, position 2 makes dot3 primary and dots 1, 2 and
     * 4 secondary. A position outside 0..3 leaves all four secondary.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        public void onPageSelected(int position) {
            GuideBinding binding = GuideActivity.this.binding;
            if (binding != null) {
                // Stays false unless position is 3, so dot4 falls back to the secondary color.
                boolean fourthActive = false;
                int dotColor = pickDotColor(position == 0);
                binding.dot1.setBackgroundColor(dotColor);

                GuideBinding binding2 = GuideActivity.this.binding;
                if (binding2 != null) {
                    dotColor = pickDotColor(position == 1);
                    binding2.dot2.setBackgroundColor(dotColor);

                    GuideBinding binding3 = GuideActivity.this.binding;
                    if (binding3 != null) {
                        dotColor = pickDotColor(position == 2);
                        binding3.dot3.setBackgroundColor(dotColor);

                        GuideBinding binding4 = GuideActivity.this.binding;
                        if (binding4 != null) {
                            if (position == 3) {
                                fourthActive = true;
                            }
                            dotColor = pickDotColor(fourthActive);
                            binding4.dot4.setBackgroundColor(dotColor);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Reached only if a page is selected before onCreate has assigned binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    };

    /**
     * Cached after its first lookup like primaryColor; used for every dot whose page is not
     * selected.
     */
    public final Lazy<Integer> secondaryColor = LazyKt.lazy(new Function0<Integer>() {
        public Integer invoke() {
            Resources resources = GuideActivity.this.getResources();
            return ResourcesCompat.getColor(resources, R.color.cl, null);
        }
    });

    /**
     * Forces one of the two Lazy values on the first call, so the colors are read from resources
     * no earlier than the first page change.
     */
    public final int pickDotColor(boolean active) {
        return active ? primaryColor.getValue() : secondaryColor.getValue();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView attaches it once every lookup below has
        // succeeded.
        View root = getLayoutInflater().inflate(R.layout.a4, null, false);
        // Holds the id being looked up at each step, so the exception at the end names the first
        // view that was not found.
        int missingId = R.id.fp;
        View dot1 = ViewBindings.findChildViewById(root, R.id.fp);
        if (dot1 != null) {
            missingId = R.id.fq;
            View dot2 = ViewBindings.findChildViewById(root, R.id.fq);
            if (dot2 != null) {
                missingId = R.id.fr;
                View dot3 = ViewBindings.findChildViewById(root, R.id.fr);
                if (dot3 != null) {
                    missingId = R.id.fs;
                    View dot4 = ViewBindings.findChildViewById(root, R.id.fs);
                    if (dot4 != null) {
                        missingId = R.id.ig;
                        LinearLayout getStartLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ig);
                        if (getStartLayout != null) {
                            missingId = R.id.ne;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.ne);
                            if (pager != null) {
                                missingId = R.id.o4;
                                LinearLayout privacyLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.o4);
                                if (privacyLayout != null) {
                                    missingId = R.id.o5;
                                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(root,
                                            R.id.o5);
                                    if (progressIndicator != null) {
                                        missingId = R.id.r1;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.r1);
                                        if (textView != null) {
                                            // Casts the inflated root directly, so the layout's
                                            // root element must be a ConstraintLayout.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            binding = new GuideBinding(rootLayout, dot1, dot2, dot3, dot4, getStartLayout, pager,
                                                    privacyLayout, progressIndicator, textView);

                                            setContentView(rootLayout);

                                            // Gives each dot an outline rounded by 5 dp, converted
                                            // to pixels for this device.
                                            ViewExtensionsKt.setRoundedOutlineNoOffset(binding.dot1, Dimensions.dpToPx(5));
                                            ViewExtensionsKt.setRoundedOutlineNoOffset(binding.dot2, Dimensions.dpToPx(5));
                                            ViewExtensionsKt.setRoundedOutlineNoOffset(binding.dot3, Dimensions.dpToPx(5));
                                            ViewExtensionsKt.setRoundedOutlineNoOffset(binding.dot4, Dimensions.dpToPx(5));

                                            ViewExtensionsKt.addLayoutListener(binding.getStart);
                                            LinearLayout getStart = binding.getStart;
                                            Intrinsics.checkNotNullExpressionValue(getStart, "binding.getStart");
                                            // The action receives this activity, and the same
                                            // applies to the privacy action below.
                                            ThrottledClicks.setOnClick(getStart, new GuideProgressAction(this));

                                            LinearLayout privacy = binding.privacy;
                                            Intrinsics.checkNotNullExpressionValue(privacy, "binding.privacy");
                                            ThrottledClicks.setOnClick(privacy, new PrivacyPolicyAction(this));

                                            GuidePagerAdapter adapter = new GuidePagerAdapter(this);

                                            binding.pager.setAdapter(adapter);

                                            // Registered only after the adapter is set, and
                                            // removed again in onDestroy so the pager does not
                                            // keep calling into a destroyed activity.
                                            binding.pager.registerOnPageChangeCallback(pageChangeListener);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns
        // missingId into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final void onDestroy() {
        super.onDestroy();
        // progressTicks is null until ticks are started, and its element can also be null, so both
        // are checked before disposing.
        if (progressTicks != null && progressTicks.element != null) {
            progressTicks.element.dispose();
        }
        GuideBinding binding2 = this.binding;
        if (binding2 != null) {
            // Uses the same callback instance that was registered, which is what
            // unregisterOnPageChangeCallback needs to find and remove it.
            binding2.pager.unregisterOnPageChangeCallback(pageChangeListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Static and given the activity explicitly; the "jump_channel" extra marks the language screen
     * as reached from the splash flow. finish removes the guide from the back stack.
     */
    public static final void openLanguageScreen(GuideActivity activity) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtra("jump_channel", "from_splash");
        activity.startActivity(intent);
        activity.finish();
    }
}
