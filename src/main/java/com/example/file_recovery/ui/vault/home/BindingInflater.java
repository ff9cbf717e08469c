/*
 * Binds a fragment's root view to a FragmentVaultHomeBinding by looking up fourteen child ids in a
 * fixed order, with each lookup nested inside the success of the one before. The first lookup that
 * returns null ends the chain, and its id is reported by resource name in a NullPointerException.
 * The binding is built only when every lookup succeeds. It is a one-argument Kotlin function
 * object, and VaultHomeFragment hands it to LifecycleAwareViewBinding as the way to produce the
 * binding from the fragment.
 */
package com.example.file_recovery.ui.vault.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.example.file_recovery.databinding.FragmentVaultHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.fileminer.android.R;

public final class BindingInflater extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The argument is cast without a check, so a non-Fragment argument throws
        // ClassCastException before any lookup runs.
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // requireView throws IllegalStateException when the fragment has no view yet, so this can
        // only succeed once the view has been created, for example from onViewCreated onward.
        View requireView = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "it.requireView()");
        // id always holds the id being looked up, so a failed lookup can name it in the error.
        int id = R.id.c_;
        // findChildViewById searches the root's descendants by id, and a null result means no
        // descendant carries that id.
        View findChildViewById = ViewBindings.findChildViewById(requireView, R.id.c_);
        if (findChildViewById != null) {
            id = R.id.fo;
            View findChildViewById2 = ViewBindings.findChildViewById(requireView, R.id.fo);
            if (findChildViewById2 != null) {
                id = R.id.j5;
                // The ImageView and TextView casts are not checked against the layout, so a view
                // of another class under one of these ids throws ClassCastException instead of the
                // missing-view error below.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.j5);
                if (imageView != null) {
                    id = R.id.j6;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.j6);
                    if (imageView2 != null) {
                        id = R.id.j_;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.j_);
                        if (imageView3 != null) {
                            id = R.id.ja;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.ja);
                            if (imageView4 != null) {
                                id = R.id.mo;
                                TextView textView = (TextView) ViewBindings.findChildViewById(requireView, R.id.mo);
                                if (textView != null) {
                                    id = R.id.mw;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.mw);
                                    if (textView2 != null) {
                                        id = R.id.mx;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView, R.id.mx);
                                        if (textView3 != null) {
                                            id = R.id.my;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView, R.id.my);
                                            if (textView4 != null) {
                                                id = R.id.mz;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(requireView, R.id.mz);
                                                if (textView5 != null) {
                                                    id = R.id.nx;
                                                    View findChildViewById3 = ViewBindings.findChildViewById(requireView, R.id.nx);
                                                    if (findChildViewById3 != null) {
                                                        // This id is taken from the com.blankj.utilcode R
                                                        // class, not from the app's own R like the others.
                                                        id = com.blankj.utilcode.R.id.title;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(requireView, com.blankj.utilcode.R.id.title);
                                                        if (textView6 != null) {
                                                            id = R.id.th;
                                                            View findChildViewById4 = ViewBindings.findChildViewById(requireView, R.id.th);
                                                            if (findChildViewById4 != null) {
                                                                // The root is cast to ConstraintLayout here, so a
                                                                // layout whose root is another view class throws
                                                                // ClassCastException even after every child was
                                                                // found.
                                                                return new FragmentVaultHomeBinding((ConstraintLayout) requireView, findChildViewById, findChildViewById2, textView, textView2, textView3, textView4, textView5, findChildViewById3, findChildViewById4);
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
        // Reached only when a lookup returned null. The id of that lookup names it in the message.
        String resourceName = requireView.getResources().getResourceName(id);
        // Example: if c_ and fo are found but j5 is not, id holds R.id.j5 at this point and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arity 1 passed to the Lambda base matches the single parameter of Function1.invoke.
     */
    public BindingInflater() {
        super(1);
    }
}
