/*
 * Shows a star-rating dialog. Tapping a star tints it and every star before it with the active
 * color and stores a one-based rating. The comment button saves a rated flag and logs the rating.
 * For 5 or more it shows one toast and opens the store page, otherwise another toast, and then it
 * dismisses. The binding is built lazily by BindingFactory from the fragment's own inflated view,
 * so the views are used only from onViewCreated on. Whichever way the dialog closes, onDismiss
 * bumps a stored show count and stamps the dismiss time.
 */
package ui.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.example.file_recovery.databinding.DialogRatingBinding;
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.example.file_recovery.util.KV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.startup.Analytics;

import app.navigation.ViewExtensionsKt;

import app.ui.dialog.DialogWindows;
import app.util.Dimensions;
import app.util.ThrottledClicks;

public final class RatingDialogFragment extends AppCompatDialogFragment {
    /**
     * Property metadata passed to binding.getValue in getBinding; entry 0 describes the binding
     * property.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RatingDialogFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/DialogRatingBinding;", 0))};
    /**
     * BindingFactory calls requireView(), so the binding can only be built once the fragment's
     * view exists.
     */
    public final LifecycleAwareViewBinding binding = new LifecycleAwareViewBinding(new BindingFactory());
    /**
     * One-based star count written by setRating: setRating(n) stores n + 1, so the initial
     * setRating(2) leaves 3. The comment button logs it and compares it with 5.
     */
    public int selectedRating;

    public final DialogRatingBinding getBinding() {
        return (DialogRatingBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Tint for selected stars, built by ActiveColorFactory on first access and reused afterwards;
     * inactiveColor below does the same for unselected stars.
     */
    public final Lazy activeColor = LazyKt.lazy(ActiveColorFactory.INSTANCE);

    public final Lazy inactiveColor = LazyKt.lazy(InactiveColorFactory.INSTANCE);

    public RatingDialogFragment() {
        super(net.fileminer.android.R.layout.b8);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogWindows.clearBackground(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // A transparent decor view, so the window draws no backdrop of its own around
                    // the layout.
                    decorView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }

        DialogWindows.setWidthLessMargins(this, SizeUtils.dp2px(20));
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewExtensionsKt.setRoundedOutline(root, Dimensions.dpToPx(15));

        ImageView close = getBinding().close;
        Intrinsics.checkNotNullExpressionValue(close, "binding.close");
        ViewExtensionsKt.addLayoutListener(close);
        ImageView close2 = getBinding().close;
        Intrinsics.checkNotNullExpressionValue(close2, "binding.close");
        // dismissAllowingStateLoss avoids the IllegalStateException that plain dismiss() throws if
        // the click arrives after the fragment's state was saved.
        final class CloseAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }

            public CloseAction() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(close2, new CloseAction());

        TextView message = getBinding().message;
        Intrinsics.checkNotNullExpressionValue(message, "binding.message");
        ViewExtensionsKt.setRoundedOutline(message, Dimensions.dpToPx(10));

        Button comment = getBinding().comment;
        Intrinsics.checkNotNullExpressionValue(comment, "binding.comment");
        ViewExtensionsKt.addLayoutListener(comment);

        Button comment2 = getBinding().comment;
        Intrinsics.checkNotNullExpressionValue(comment2, "binding.comment");
        final class ConfirmAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Set for every rating, not only high ones, and written before the branch so it is
                // stored whichever path follows.
                KV.putBoolean("isAlreadyRating", true);

                Bundle bundle = new Bundle();
                bundle.putString("param1", String.valueOf(selectedRating));
                Analytics.getInstance().logEvent("f_recover_result_rating_confirm", bundle);

                final Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Only a rating of 5 or more, reached by tapping the fifth star (index 4) or a
                // later one, opens the store page; any lower rating gets the other toast only.
                if (selectedRating >= 5) {
                    Toast.makeText(context, context.getResources().getText(net.fileminer.android.R.string.jx), Toast.LENGTH_LONG).show();
                    Analytics.getRatingHelper().requestRating();

                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                } else {
                    Toast.makeText(context, context.getResources().getText(net.fileminer.android.R.string.jy), Toast.LENGTH_LONG).show();
                }
                dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }

            public ConfirmAction() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(comment2, new ConfirmAction());

        ViewGroup starGroup = getBinding().starGroup;
        Intrinsics.checkNotNullExpressionValue(starGroup, "binding.starGroup");
        int childCount = starGroup.getChildCount();
        // Each star gets a handler bound to its own position, so tapping the star at index i calls
        // setRating(i).
        for (int index = 0; index < childCount; index++) {
            View childAt = starGroup.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            // A local class can only capture effectively final locals, and index changes every
            // pass, so its value is copied here.
            final int starIndex = index;
            final class StarAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    setRating(starIndex);
                    return Unit.INSTANCE;
                }

                public StarAction() {
                    super(0);
                }
            }
            ThrottledClicks.setOnClick(childAt, new StarAction());
        }

        // Initial state before any tap: stars 0 to 2 lit, selectedRating 3.
        setRating(2);
    }

    /**
     * Takes a zero-based index: children at positions 0..rating get the active tint, the rest the
     * inactive one, e.g. setRating(1) with five stars lights two and stores 2. Each child is cast
     * to ImageView, so the star group may hold only ImageViews. An index past the last star lights
     * all of them and still stores rating + 1.
     */
    public final void setRating(int rating) {
        ViewGroup starGroup = getBinding().starGroup;
        Intrinsics.checkNotNullExpressionValue(starGroup, "binding.starGroup");
        int childCount = starGroup.getChildCount();

        for (int index = 0; index < childCount; index++) {
            View childAt = starGroup.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            // Written on every pass with the same value; with no star children the loop never runs
            // and the previous value stays.
            selectedRating = rating + 1;
            ((ImageView) childAt).setImageTintList(index <= rating ? (ColorStateList) activeColor.getValue() : (ColorStateList) inactiveColor.getValue());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // A missing key counts as 0, so the first dismissal stores 1 and each later one adds one.
        int showTime = KV.getInt("ratingShowTime", 0) + 1;
        // Wall-clock time of this dismissal, in epoch milliseconds.
        KV.putLong("dismissRatingTime", System.currentTimeMillis());
        KV.putInt("ratingShowTime", showTime);
        Analytics.getInstance().logEvent("f_recover_result_rating_dismiss", new Bundle());
    }

    /**
     * Finds each required child by id under the fragment's root view and wraps them in a
     * DialogRatingBinding; the title view must be present but is not kept. The first missing view
     * throws a NullPointerException naming its resource.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object owner) {
            Fragment fragment = (Fragment) owner;
            Intrinsics.checkNotNullParameter(fragment, "it");
            View requireView = fragment.requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "it.requireView()");
            // id is moved to each view's id before its lookup, so when a lookup fails it still
            // holds the id reported below.
            int id = net.fileminer.android.R.id.e0;
            ImageView close = ViewBindings.findChildViewById(requireView, net.fileminer.android.R.id.e0);
            if (close != null) {
                id = net.fileminer.android.R.id.e4;
                Button comment = ViewBindings.findChildViewById(requireView, net.fileminer.android.R.id.e4);
                if (comment != null) {
                    id = com.blankj.utilcode.R.id.message;
                    TextView message = ViewBindings.findChildViewById(requireView, com.blankj.utilcode.R.id.message);
                    if (message != null) {
                        id = net.fileminer.android.R.id.qw;
                        LinearLayout starGroup = ViewBindings.findChildViewById(requireView, net.fileminer.android.R.id.qw);
                        if (starGroup != null) {
                            id = com.blankj.utilcode.R.id.title;
                            if (ViewBindings.findChildViewById(requireView, com.blankj.utilcode.R.id.title) != null) {
                                // The root itself is cast to ConstraintLayout, so the layout's top
                                // element has to be one.
                                return new DialogRatingBinding((ConstraintLayout) requireView, close, comment, message, starGroup);
                            }
                        }
                    }
                }
            }
            String resourceName = requireView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingFactory() {
            super(1);
        }
    }

    /**
     * Lazy initializer for the selected-star tint: a ColorStateList holding a single color, shared
     * through INSTANCE.
     */
    public static final class ActiveColorFactory extends Lambda implements Function0 {
        public static final ActiveColorFactory INSTANCE = new RatingDialogFragment.ActiveColorFactory();

        @Override
        public final Object invoke() {
            return ColorStateList.valueOf(Color.parseColor("#FC842C"));
        }

        public ActiveColorFactory() {
            super(0);
        }
    }

    /**
     * Same as ActiveColorFactory, for stars beyond the selected one.
     */
    public static final class InactiveColorFactory extends Lambda implements Function0 {
        public static final InactiveColorFactory INSTANCE = new InactiveColorFactory();

        @Override
        public final Object invoke() {
            return ColorStateList.valueOf(Color.parseColor("#EDF1F7"));
        }

        public InactiveColorFactory() {
            super(0);
        }
    }
}
