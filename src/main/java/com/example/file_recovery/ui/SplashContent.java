package com.example.file_recovery.ui;

import androidx.compose.runtime.Composer;

import common.NoResult;

import functions.TwoArgFunction;

import lambdas.LambdaBase;

import runtime.MutableValue;

import screens.SplashScreen;

/**
 * The splash's content: its progress, out of the 100 steps of showAd on the guide path and of the
 * 14 app-open ticks otherwise.
 */
public final class SplashContent extends LambdaBase implements TwoArgFunction {
    public final SplashActivity activity;
    public final MutableValue guideMode;

    public SplashContent(SplashActivity activity, MutableValue guideMode) {
        super(2);
        this.activity = activity;
        this.guideMode = guideMode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float max = (Boolean) guideMode.getValue() ? 100.0f : 14.0f;
            SplashScreen.content(activity.getProgress(), max, composer, 0);
        }
        return NoResult.INSTANCE;
    }
}
