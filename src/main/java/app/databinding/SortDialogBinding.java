/*
 * Holds a sort dialog's views under a LinearLayout root. For each of name, size and time there is
 * a LinearLayout row with an ImageView and a TextView. The class has no bind or inflate of its
 * own, so every view reaches it already found, through the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout b9 (the sort dialog); SortBindingInflater builds it.
 */
public final class SortDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivName;
    public final ImageView ivSize;
    public final ImageView ivTime;
    public final LinearLayout name;
    public final LinearLayout size;
    public final LinearLayout time;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvTime;

    /**
     * Stores each view as given; nothing here checks for null.
     */
    public SortDialogBinding(LinearLayout rootView, ImageView ivName, ImageView ivSize, ImageView ivTime, LinearLayout name,
            LinearLayout size, LinearLayout time, TextView tvName, TextView tvSize, TextView tvTime) {
        this.rootView = rootView;
        this.ivName = ivName;
        this.ivSize = ivSize;
        this.ivTime = ivTime;
        this.name = name;
        this.size = size;
        this.time = time;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root given to the constructor.
        return rootView;
    }
}
