/*
 * Holder for the date-range dialog's views, filled through its constructor rather than inflated
 * here: pickers for day, month and year, the confirm and cancel buttons and a title. getRoot hands
 * back the ConstraintLayout they belong to.
 */
package com.example.file_recovery.databinding;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout b3 (the date-range dialog; the popup's binding of the same name is in
 * databinding).
 */
public final class DateFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton cancel;
    public final NumberPicker dayPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;
    public final MaterialButton sure;
    public final TextView title;

    /**
     * All seven views are stored as given, with no null checks, so a null view only shows up when
     * that field is used.
     */
    public DateFilterBinding(ConstraintLayout root, MaterialButton cancel, NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker, MaterialButton sure, TextView title) {
        this.root = root;
        this.cancel = cancel;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
        this.sure = sure;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
