/*
 * Drops clicks that arrive too soon after the last accepted one. The timestamp lives in
 * ClickThrottle and is shared by every instance, so a tap accepted on one throttled view also
 * blocks taps on other throttled views for the interval.
 */
package app.navigation;

import android.view.View;

import androidx.annotation.NonNull;

import common.ClickThrottle;

import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener
    implements View.OnClickListener {
    public final long throttleInterval;

    @NonNull
    public final Function0<?> listener;

    public ThrottledClickListener(final long throttleInterval, @NonNull final Function0<?> listener) {
        this.throttleInterval = throttleInterval;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();

        final long elapsedSinceLastClick = currentTimeMillis - ClickThrottle.lastClickTime;

        // The test is strictly greater, so with an interval of 500 a click exactly 500 ms later is
        // still dropped.
        if (elapsedSinceLastClick > throttleInterval) {
            ClickThrottle.lastClickTime = currentTimeMillis;

            listener.invoke();
        }
    }
}
