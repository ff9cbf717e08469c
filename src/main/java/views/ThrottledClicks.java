package views;

import android.view.View;

import app.navigation.ThrottledClickListener;

import kotlin.jvm.functions.Function0;

public final class ThrottledClicks {
    /** A click listener that ignores taps within 500 ms of the last one. */
    public static void setOnClick(View view, Function0<?> action) {
        view.setOnClickListener(new ThrottledClickListener(500L, action));
    }
}
