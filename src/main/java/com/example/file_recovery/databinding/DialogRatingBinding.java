/*
 * Holder for the rating dialog's views, filled through its constructor: a close image, a button, a
 * message text and a LinearLayout of stars. getRoot returns the ConstraintLayout root.
 */
package com.example.file_recovery.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout b8 (the rating dialog): close, the rate button, the message and the stars.
 */
public final class DialogRatingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final Button comment;
    public final TextView message;
    public final LinearLayout starGroup;

    /**
     * Views are stored as given, with no null checks.
     */
    public DialogRatingBinding(ConstraintLayout root, ImageView close, Button comment, TextView message, LinearLayout starGroup) {
        this.root = root;
        this.close = close;
        this.comment = comment;
        this.message = message;
        this.starGroup = starGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
