/*
 * Runs SplashActivity to its hand-off to MainActivity in the two modes chosen by the guide_mode
 * flag. One is a plain progress ticker. The other waits for the ads initialisation event and goes
 * through an interstitial that does not fill. OnboardingTest.awaitNextScreen waits for the started
 * intent, and assertReachedTheHubOnce then checks that no second screen follows.
 */
package com.example.file_recovery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.file_recovery.util.AdsInitializer;
import com.example.file_recovery.util.KV;

import eventbus.EventBus;

import java.time.Duration;

import com.example.file_recovery.ui.splash.OnboardingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Checks that the hub was started, that the splash finished, and that nothing else is started later. */
    private static void assertReachedTheHubOnce(ActivityController<SplashActivity> controller, Intent next) throws InterruptedException {
        SplashActivity activity = controller.get();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Waits on both the real clock and the looper's clock, so a late start coming from either
        // one would appear as a next started activity.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Destroys the activity so it does not go on running into later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutTheGuideTheTickerEndsInTheHub() throws Exception {
        KV.putBoolean("guide_mode", false);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = OnboardingTest.awaitNextScreen(controller.get(), 15);
        // The progress read after the hand-off must be exactly 14.0, since the delta is 0.
        assertEquals(14.0f, controller.get().getProgress(), 0.0f);
        assertReachedTheHubOnce(controller, next);
    }

    @Test
    public void inTheGuideTheAdsInitEventLeadsThroughTheUnfilledInterstitialToTheHub() throws Exception {
        KV.putBoolean("guide_mode", true);
        // As in a fresh process: the ads SDK not yet initialised, no event stored (other tests share these statics).
        AdsInitializer.initialized.set(false);
        EventBus.Holder.INSTANCE.stickyEvents.clear();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // One simulated second with no ads event must start nothing, because the guide path waits
        // for that event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Initialising ads now posts the event the splash has been waiting for.
        AdsInitializer.initialize(RuntimeEnvironment.getApplication());
        Intent next = OnboardingTest.awaitNextScreen(controller.get(), 5);
        // adFailed holding true shows the hub was reached through the unfilled interstitial.
        assertTrue((Boolean) controller.get().adFailed.getValue());
        assertReachedTheHubOnce(controller, next);
    }
}
