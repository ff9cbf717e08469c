package com.example.common.ktx;

import android.view.View;

import app.navigation.ThrottledClickListener;

import kotlin.jvm.functions.Function1;

public final class ViewExtensions {
    /** A click listener that ignores taps within 500 ms of the last one; the action gets the view. */
    public static void onClick(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(new ThrottledClickListener(500L, () -> action.invoke(view)));
    }
}
