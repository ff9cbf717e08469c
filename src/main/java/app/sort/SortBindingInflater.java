/*
 * Builds the sort dialog's view binding from a fragment's already-created view. It looks up nine
 * child views by id in a fixed order and passes them, with the root, to SortDialogBinding. The
 * lookups are nested, so the first missing view stops the chain. The id variable then still holds
 * that view's id, and the method throws with its resource name instead of returning a partial
 * binding.
 */
package app.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.databinding.SortDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortBindingInflater extends Lambda implements Function1 {

    public SortBindingInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Fragment; the cast throws ClassCastException otherwise.
        Fragment fragment = (Fragment) obj;

        Intrinsics.checkNotNullParameter(fragment, "it");

        // requireView throws IllegalStateException if the fragment has no view yet, so this can
        // only run after the fragment's view has been created.
        View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "it.requireView()");

        // Tracks the id being looked up so a missing view can be reported
        int id = net.fileminer.android.R.id.js;
        ImageView ivName = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivName != null) {
            id = net.fileminer.android.R.id.jt;
            ImageView ivSize = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivSize != null) {
                id = net.fileminer.android.R.id.ju;
                ImageView ivTime = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivTime != null) {
                    id = net.fileminer.android.R.id.m3;
                    LinearLayout name = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        id = net.fileminer.android.R.id.q0;
                        LinearLayout size = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (size != null) {
                            id = com.blankj.utilcode.R.id.time;
                            LinearLayout time = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (time != null) {
                                id = net.fileminer.android.R.id.t2;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvName != null) {
                                    id = net.fileminer.android.R.id.t4;
                                    TextView tvSize = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvSize != null) {
                                        id = net.fileminer.android.R.id.t5;
                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTime != null) {
                                            // The root itself must be a LinearLayout, or this cast
                                            // fails even when every child was found.
                                            return new SortDialogBinding((LinearLayout) view, ivName, ivSize,
                                                    ivTime, name, size, time, tvName, tvSize, tvTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: the three ImageViews are found but the first LinearLayout is not, so id still
        // holds R.id.m3 and that resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
