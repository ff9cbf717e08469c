package ui;

import android.view.View;

import app.navigation.ThrottledClickListener;

import zf.a_2;

public final class FragmentArguments {
    /** A click listener that ignores taps within 500 ms of the last one. */
    public static void setOnClickAction(View view, a_2 action) {
        view.setOnClickListener(new ThrottledClickListener(500L, action));
    }
}
