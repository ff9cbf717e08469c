/*
 * Holds the views of layout bq: name, path, size and date text views describing a document, an
 * open button, and the ConstraintLayout root that getRoot returns.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout bq, the document player.
 */
public final class FragmentPlayerDocumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView date;
    public final TextView name;
    public final Button open;
    public final TextView path;
    public final TextView size;

    /**
     * After the root, the constructor takes the views in the order date, name, open, path, size,
     * and stores them unchecked.
     */
    public FragmentPlayerDocumentBinding(ConstraintLayout rootView, TextView date, TextView name, Button open, TextView path, TextView size) {
        this.rootView = rootView;
        this.date = date;
        this.name = name;
        this.open = open;
        this.path = path;
        this.size = size;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
