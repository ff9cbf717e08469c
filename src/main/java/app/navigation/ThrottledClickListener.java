package app.navigation;

import android.view.View;

import androidx.annotation.NonNull;

import common.FragmentArguments;

import zf.a_2;

public final class ThrottledClickListener
    implements View.OnClickListener {
    public final long throttleInterval;

    @NonNull
    public final a_2 listener;

    public ThrottledClickListener(final long throttleInterval, @NonNull final a_2 listener) {
        this.throttleInterval = throttleInterval;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();

        // The timestamp is static and shared, so one accepted click throttles every listener.
        final long elapsedSinceLastClick = currentTimeMillis - FragmentArguments.lastClickTime;

        // Dropped clicks leave the timestamp alone; a gap exactly equal to the interval is
        // dropped.
        if (elapsedSinceLastClick > throttleInterval) {
            FragmentArguments.lastClickTime = currentTimeMillis;

            listener.C();
        }
    }
}
