/*
 * Holds the root of layout export_result with its home and path text views. The inflate method
 * creates the layout and checks each child before building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout export_result.
 */
public final class ExportResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView home;
    public final TextView path;

    public ExportResultBinding(ConstraintLayout rootView, TextView home, TextView path) {
        this.rootView = rootView;
        this.home = home;
        this.path = path;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, then looks up home and path in turn; the first one not
     * found ends the method with a NullPointerException.
     */
    public static ExportResultBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.export_result, null, false);
        // id tracks the view being looked up so the error below can name it; if home is found but
        // path is not, id is R.id.path.
        int id = R.id.home;
        TextView home = ViewBindings.findChildViewById(rootView, id);
        if (home != null) {
            id = R.id.path;
            TextView path = ViewBindings.findChildViewById(rootView, id);
            if (path != null) {
                return new ExportResultBinding((ConstraintLayout) rootView, home, path);
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of that
        // id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
