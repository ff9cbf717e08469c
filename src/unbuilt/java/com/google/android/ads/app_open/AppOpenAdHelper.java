package com.google.android.ads.app_open;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.r_2;

import callback.CompletionCallback;

import com.example.file_recovery.ui.splash.LoadingActivity;

import reactive.Releasable;

/**
 * Watches a lifecycle and, if a pause cut a live ad session short, calls the completion callback
 * on the next resume.
 */
public class AppOpenAdHelper implements LifecycleEventObserver {

    public final LoadingActivity activity;
    public final CompletionCallback callback;
    public Releasable adSession;


    public boolean shouldShowOnResume;

    public AppOpenAdHelper(LoadingActivity activity, r_2 lifecycle, CompletionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        lifecycle.a(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // The flag is recomputed on every pause, so a resume calls onComplete only when
                // the pause before it released an unreleased session.
                if (shouldShowOnResume) {
                    callback.onComplete();
                }
                break;
            case ON_PAUSE:
                // Release a still active session and remember to continue on resume
                shouldShowOnResume = adSession != null && !adSession.isReleased();
                if (shouldShowOnResume) {
                    adSession.release();
                }
                break;
        }
    }
}
