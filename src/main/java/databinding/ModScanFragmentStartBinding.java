/*
 * Binds the start panel's tip text and start button from a view that is already inflated. bind
 * needs both children and a LinearLayout root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout dc, the scan's tip and start button.
 */
public final class ModScanFragmentStartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tip;
    public final Button start;

    public ModScanFragmentStartBinding(LinearLayout rootView, TextView tip, Button start) {
        this.rootView = rootView;
        this.tip = tip;
        this.start = start;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is set again before each lookup, so when tip or start is missing, the throw reports that
     * view's resource name rather than the first id checked.
     */
    public static ModScanFragmentStartBinding bind(View view) {
        int id = R.id.tip;
        TextView tip = ViewBindings.findChildViewById(view, id);
        if (tip != null) {
            id = R.id.start;
            Button start = ViewBindings.findChildViewById(view, id);
            if (start != null) {
                return new ModScanFragmentStartBinding((LinearLayout) view, tip, start);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
