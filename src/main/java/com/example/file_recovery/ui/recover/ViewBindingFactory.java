/*
 * Turns a fragment into a FragmentRecoverBinding by checking, one ID at a time, that each expected
 * view exists under the fragment's root view. Each successful lookup goes one level deeper into
 * the nested ifs and first moves headerSection to the ID being checked. When any lookup returns
 * null, control falls out to the end with headerSection still naming that ID, and a
 * NullPointerException reports its resource name. Only when all 31 lookups succeed is the binding
 * built, from the root cast to ConstraintLayout plus 22 of the found views; the other nine IDs
 * must exist but are not kept. RecoverFragment gives an instance to LifecycleAwareViewBinding to
 * produce its binding.
 */
package com.example.file_recovery.ui.recover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.file_recovery.widget.ScanCircleRatioView;
import com.google.android.ads.nativetemplates.MyNativeAdContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentRecoverBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.fileminer.android.R;

/**
 * Function1 over raw Object, so the input type is enforced only by the cast inside invoke;
 * super(1) records an arity of one for the Lambda base.
 */
public final class ViewBindingFactory extends Lambda<Object> implements Function1<Object, Object> {
    public ViewBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Fragment argument fails here with ClassCastException; a null argument passes the
        // cast and is then rejected by checkNotNullParameter on the next line.
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // requireView() throws IllegalStateException when the fragment has no view, before any
        // lookup runs, so no partial binding can be built.
        View fragmentView = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(fragmentView, "it.requireView()");
        // headerSection always holds the ID of the lookup in progress; it is set before each
        // findChildViewById call so the error at the end names the view that was missing.
        int headerSection = R.id.d7;
        // findChildViewById returns null when no view under the root has this ID; a view that does
        // have the ID but another type makes the cast throw ClassCastException instead of reaching
        // the missing-view error.
        ImageFilterView imgStatistic = (ImageFilterView) ViewBindings.findChildViewById(fragmentView, R.id.d7);
        if (imgStatistic != null) {
            headerSection = R.id.d8;
            ImageFilterView imgStatisticClick = (ImageFilterView) ViewBindings.findChildViewById(fragmentView, R.id.d8);
            if (imgStatisticClick != null) {
                headerSection = R.id.d9;
                // Worked case: if d7 and d8 are found but d9 is not, headerSection was last set to
                // R.id.d9, this if fails, and the exception message names d9's resource.
                ConstraintLayout layoutStartScanning = (ConstraintLayout) ViewBindings.findChildViewById(fragmentView, R.id.d9);
                if (layoutStartScanning != null) {
                    headerSection = R.id.d_;
                    ImageFilterView imgDate = (ImageFilterView) ViewBindings.findChildViewById(fragmentView, R.id.d_);
                    if (imgDate != null) {
                        headerSection = R.id.da;
                        ConstraintLayout layoutFinishScanning = (ConstraintLayout) ViewBindings.findChildViewById(fragmentView, R.id.da);
                        if (layoutFinishScanning != null) {
                            headerSection = R.id.db;
                            ImageFilterView imgStatisticLayout = (ImageFilterView) ViewBindings.findChildViewById(fragmentView, R.id.db);
                            if (imgStatisticLayout != null) {
                                headerSection = R.id.dw;
                                // This TextView and the four counters below are kept and passed to
                                // the binding constructor in this order.
                                TextView tvStatus = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.dw);
                                if (tvStatus != null) {
                                    headerSection = R.id.ee;
                                    // Presence-only check: the ee view must exist but is neither
                                    // stored nor passed on, and the same holds for j2, si, sj, sn,
                                    // t0, t1, t3 and t6.
                                    if (((TextView) ViewBindings.findChildViewById(fragmentView, R.id.ee)) != null) {
                                        headerSection = R.id.ek;
                                        TextView txtNumImage = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.ek);
                                        if (txtNumImage != null) {
                                            headerSection = R.id.el;
                                            TextView txtNumVideo = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.el);
                                            if (txtNumVideo != null) {
                                                headerSection = R.id.em;
                                                TextView txtNumAudio = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.em);
                                                if (txtNumAudio != null) {
                                                    headerSection = R.id.en;
                                                    TextView txtNumDocument = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.en);
                                                    if (txtNumDocument != null) {
                                                        headerSection = R.id.j2;
                                                        // Cast to ImageView only for the null check; any
                                                        // view with this ID that is not an ImageView throws
                                                        // ClassCastException here.
                                                        if (((ImageView) ViewBindings.findChildViewById(fragmentView, R.id.j2)) != null) {
                                                            headerSection = R.id.m4;
                                                            // Kept as nativeAdTemplate, which RecoverFragment
                                                            // hands to the ad slot in onResume, onPause and
                                                            // onHiddenChanged.
                                                            MyNativeAdContainerView nativeAdTemplate = (MyNativeAdContainerView) ViewBindings.findChildViewById(fragmentView, R.id.m4);
                                                            if (nativeAdTemplate != null) {
                                                                headerSection = R.id.np;
                                                                MaterialButton permissionAllow = (MaterialButton) ViewBindings.findChildViewById(fragmentView, R.id.np);
                                                                if (permissionAllow != null) {
                                                                    headerSection = R.id.od;
                                                                    // Kept as recent; RecoverFragment sets its adapter
                                                                    // in onViewCreated and also finds it directly by
                                                                    // R.id.od in onDestroyView.
                                                                    RecyclerView recent = (RecyclerView) ViewBindings.findChildViewById(fragmentView, R.id.od);
                                                                    if (recent != null) {
                                                                        headerSection = R.id.oe;
                                                                        MaterialButton recentMore = (MaterialButton) ViewBindings.findChildViewById(fragmentView, R.id.oe);
                                                                        if (recentMore != null) {
                                                                            headerSection = R.id.oh;
                                                                            TextView recoverStartScan = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.oh);
                                                                            if (recoverStartScan != null) {
                                                                                headerSection = R.id.p2;
                                                                                // Kept as scan, the button whose handler in
                                                                                // RecoverFragment checks permission before starting
                                                                                // a scan.
                                                                                MaterialButton scan = (MaterialButton) ViewBindings.findChildViewById(fragmentView, R.id.p2);
                                                                                if (scan != null) {
                                                                                    headerSection = R.id.p3;
                                                                                    TextView scanAgain = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.p3);
                                                                                    if (scanAgain != null) {
                                                                                        headerSection = R.id.p4;
                                                                                        // The only custom view type checked here; a view
                                                                                        // with this ID of any other class fails the cast.
                                                                                        ScanCircleRatioView scanView = (ScanCircleRatioView) ViewBindings.findChildViewById(fragmentView, R.id.p4);
                                                                                        if (scanView != null) {
                                                                                            headerSection = R.id.pf;
                                                                                            MaterialButton searchFile = (MaterialButton) ViewBindings.findChildViewById(fragmentView, R.id.pf);
                                                                                            if (searchFile != null) {
                                                                                                headerSection = R.id.ps;
                                                                                                ImageFilterView setting = (ImageFilterView) ViewBindings.findChildViewById(fragmentView, R.id.ps);
                                                                                                if (setting != null) {
                                                                                                    headerSection = R.id.ra;
                                                                                                    TextView statusSubTitle = (TextView) ViewBindings.findChildViewById(fragmentView, R.id.ra);
                                                                                                    if (statusSubTitle != null) {
                                                                                                        headerSection = R.id.si;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(fragmentView, R.id.si)) != null) {
                                                                                                            headerSection = R.id.sj;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(fragmentView, R.id.sj)) != null) {
                                                                                                                headerSection = R.id.sn;
                                                                                                                // The toolbar only has to exist and be a
                                                                                                                // MaterialToolbar; it is not part of the binding.
                                                                                                                if (((MaterialToolbar) ViewBindings.findChildViewById(fragmentView, R.id.sn)) != null) {
                                                                                                                    headerSection = R.id.t0;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(fragmentView, R.id.t0)) != null) {
                                                                                                                        headerSection = R.id.t1;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(fragmentView, R.id.t1)) != null) {
                                                                                                                            headerSection = R.id.t3;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(fragmentView, R.id.t3)) != null) {
                                                                                                                                headerSection = R.id.t6;
                                                                                                                                // Last of the 31 lookups; passing it is the only
                                                                                                                                // path that reaches the return.
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(fragmentView, R.id.t6)) != null) {
                                                                                                                                    // The root must itself be a ConstraintLayout or this
                                                                                                                                    // throws ClassCastException even after every child
                                                                                                                                    // was found. The argument order must match the
                                                                                                                                    // FragmentRecoverBinding constructor, since many
                                                                                                                                    // neighbouring parameters share a type and a swap
                                                                                                                                    // would still compile.
                                                                                                                                    return new FragmentRecoverBinding((ConstraintLayout) fragmentView, imgStatistic, imgStatisticClick, layoutStartScanning, imgDate, layoutFinishScanning, imgStatisticLayout, tvStatus, txtNumImage, txtNumVideo, txtNumAudio, txtNumDocument, nativeAdTemplate, permissionAllow, recent, recentMore, recoverStartScan, scan, scanAgain, scanView, searchFile, setting, statusSubTitle);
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
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its package:type/entry name and throws Resources.NotFoundException if the ID has no
        // name.
        String headerSectionName = fragmentView.getResources().getResourceName(headerSection);
        // The message always names exactly one ID, the first one in lookup order that was missing,
        // even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(headerSectionName));
    }
}
