/*
 * Compose content for the splash screen: on each composition it reads guideMode to choose the
 * progress maximum and passes the activity's current progress and that maximum to
 * SplashScreen.content. Since guideMode is Compose state, changing it makes the content recompose.
 */
package com.example.file_recovery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.SplashScreen;

/**
 * The splash's content: its progress, out of the 100 steps of showAd on the guide path and of the
 * 14 app-open ticks otherwise.
 */
public final class SplashContent extends Lambda implements Function2 {
    public final SplashActivity activity;
    public final MutableState<Boolean> guideMode;

    public SplashContent(SplashActivity activity, MutableState<Boolean> guideMode) {
        super(2);
        this.activity = activity;
        this.guideMode = guideMode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed flags report no change and the composer allows skipping, the previous
        // output is kept and nothing is redrawn.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading guideMode here subscribes this content to it; for example, progress 7 under
            // the 14 maximum draws half-full.
            float max = guideMode.getValue() ? 100.0f : 14.0f;
            SplashScreen.content(activity.getProgress(), max, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
