/*
 * Checks where the splash screen sends the user. It goes to the guide when guide_mode was not set
 * in the test, and to the loading screen once guide_mode is false. Both cases finish the splash.
 */
package com.example.file_recovery.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.file_recovery.util.KV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Splash2ActivityTest {
    private Splash2Activity startSplash() {
        Splash2Activity splash = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        // Idling runs the splash's queued work, so its start of the next screen happens before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void firstRunGoesToTheGuide() {
        Splash2Activity splash = startSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsGoToTheLoadingScreen() {
        // False is the value the language confirm writes in OnboardingTest, which marks onboarding
        // as done.
        KV.putBoolean("guide_mode", false);
        Splash2Activity splash = startSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
