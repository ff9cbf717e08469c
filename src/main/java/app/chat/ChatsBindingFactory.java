/*
 * Builds a FragmentChatsBinding from a fragment's existing view by looking up each required child
 * by ID. If a child is absent, it throws a NullPointerException that names that view. Lookups run
 * in a fixed order, and missingId is set to each ID just before its lookup, so the message names
 * the view that failed. Some views are only checked for presence and are not passed into the
 * binding.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.MyNativeAdContainerView;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentChatsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.fileminer.android.R;

public final class ChatsBindingFactory extends Lambda implements Function1 {
    public ChatsBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // only while the view exists.
        View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "it.requireView()");
        // Holds the ID of the lookup in progress; when a lookup returns null, control falls out of
        // the nested ifs with this still naming that view.
        int missingId = R.id.dk;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.dk);
        if (recyclerView != null) {
            missingId = R.id.ez;
            TextView dateFilter = (TextView) ViewBindings.findChildViewById(view, R.id.ez);
            if (dateFilter != null) {
                missingId = R.id.f5;
                ImageFilterView delete = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.f5);
                if (delete != null) {
                    missingId = R.id.g9;
                    // Presence-only check: the layout must contain this view, but no reference to
                    // it is kept.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.g9)) != null) {
                        missingId = R.id.g_;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.g_)) != null) {
                            missingId = R.id.ga;
                            ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ga);
                            if (emptyLayout != null) {
                                missingId = R.id.gb;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.gb)) != null) {
                                    missingId = R.id.m4;
                                    MyNativeAdContainerView nativeAdTemplate = (MyNativeAdContainerView) ViewBindings.findChildViewById(view, R.id.m4);
                                    if (nativeAdTemplate != null) {
                                        missingId = R.id.pm;
                                        TextView selectAll = (TextView) ViewBindings.findChildViewById(view, R.id.pm);
                                        if (selectAll != null) {
                                            missingId = R.id.sn;
                                            if (((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.sn)) != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root is cast to ConstraintLayout, so a layout with
                                                // another root type throws ClassCastException.
                                                return new FragmentChatsBinding((ConstraintLayout) view, recyclerView, dateFilter, delete, emptyLayout, nativeAdTemplate, selectAll);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the lookup for R.id.ga returns null, missingId is still R.id.ga, and
        // getResourceName turns it into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
