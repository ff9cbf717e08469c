/*
 * Watches a lifecycle: on pause it disposes an ad session that is still active and records that it
 * did so, and on the next resume it calls the callback's onComplete to move the flow on. The
 * constructor registers the helper with the given lifecycle. The adSession field is read only on
 * pause, so whatever sets it must do so before the lifecycle pauses.
 */
package com.example.file_recovery.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

import io.reactivex.rxjava3.disposables.Disposable;

public class AppOpenAdHelper implements LifecycleEventObserver {

    public final Activity activity;
    public final LoadingCallback callback;
    public Disposable adSession;


    /**
     * Written only on pause. Resume never resets it, so it stays true through every later resume
     * until the next pause recomputes it.
     */
    public boolean shouldShowOnResume;

    public AppOpenAdHelper(Activity activity, Lifecycle lifecycle, LoadingCallback callback) {
        this.activity = activity;
        this.callback = callback;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                if (shouldShowOnResume) {
                    callback.onComplete();
                }
                break;
            case ON_PAUSE:
                // Release a still active session and remember to continue on resume
                shouldShowOnResume = adSession != null && !adSession.isDisposed();
                if (shouldShowOnResume) {
                    adSession.dispose();
                }
                break;
        }
    }

    /**
     * What the ticker drives: the progress steps, the full bar, and the move on.
     */
    public interface LoadingCallback {
        void setProgress(int progress);

        void setInitialProgress();

        void onComplete();
    }
}
