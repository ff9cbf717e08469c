/*
 * Robolectric tests walk the onboarding screens: the guide ending in the language screen, the
 * language choice ending in the hub, the loading screen ending in the hub, and the ad managers
 * when no ad is loaded. The click throttle is static and reads the wall clock, so the tests set it
 * to 0 before taps. awaitNextScreen alternates real sleeps, which let background tickers run, with
 * advancing the main looper, which delivers their work. It returns the first intent the activity
 * starts.
 */
package com.example.file_recovery.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import ads.interstitial.InterstitialAdManager;

import app.startup.Analytics;

import appopen.AppOpenAdManager;

import com.blankj.utilcode.util.LanguageUtils;
import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.language.LanguageActivity;
import com.example.file_recovery.util.KV;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fileminer.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /** The click throttle is app-wide: a tap in the test before must not swallow this test's taps. */
    @Before
    public void resetClickThrottle() {
        // With a last click time of 0, any wall-clock tap is far enough from the last one to
        // count.
        common.ClickThrottle.lastClickTime = 0;
    }

    /** Lets real time (the RxJava tickers) and the main looper run until the activity starts another one. */
    public static Intent awaitNextScreen(Activity activity, int seconds) throws InterruptedException {
        // Twenty rounds of 50 ms make one second, so 15 seconds gives 300 rounds, each with 50 ms
        // of real time and 50 ms of looper time.
        for (int i = 0; i < seconds * 20; i++) {
            Thread.sleep(50);
            // The sleep lets real-time threads move on, and idleFor advances Robolectric's clock
            // and runs main-thread tasks that are now due, including results posted by those
            // threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity returns null until the activity starts something, so polling
            // stops at the first started screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        // Reaching here means the whole budget passed without any start, and the test fails with
        // the given seconds in the message.
        throw new AssertionError("no next screen after " + seconds + " s");
    }

    @Test
    public void guideWithoutAnAdEndsInTheLanguageScreen() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        common.ClickThrottle.lastClickTime = 0; // the throttle reads the wall clock
        guide.findViewById(R.id.ig).performClick();
        // The button is disabled right after the tap, which shows the click was taken and not
        // dropped by the throttle.
        assertFalse(guide.findViewById(R.id.ig).isEnabled());
        Intent next = awaitNextScreen(guide, 15);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("from_splash", next.getStringExtra("jump_channel"));
        // Progress reaches 100 before the jump, so the screen change comes at the end of the
        // progress run.
        assertEquals(100, guide.progress);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void leavingTheGuideStopsItsProgress() throws Exception {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = controller.get();
        guide.findViewById(R.id.ig).performClick();
        // The activity is torn down right after the tap, before any tick can reach the main
        // thread.
        controller.pause().stop().destroy();
        Thread.sleep(500);
        // Half a second of real and looper time would deliver ticks if they were still running, so
        // a progress of 0 shows they stopped with the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, guide.progress);
    }

    @Test
    public void confirmingAnotherLanguageAppliesItAndOpensTheHub() throws Exception {
        Intent intent = new Intent().putExtra("jump_channel", "from_splash");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.languages);
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        common.ClickThrottle.lastClickTime = 0; // the throttle reads the wall clock
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Locale chosen = (Locale) activity.languageAdapter.locales.get(1);
        // This checks the picked locale is not already applied, so the later equality can only
        // come from the confirm tap.
        assertNotEquals(chosen, LanguageUtils.getAppliedLanguage());
        common.ClickThrottle.lastClickTime = 0; // the throttle reads the wall clock
        activity.findViewById(R.id.confirm).performClick();
        // Runs the work the confirm tap posted, including the locale change and the start of the
        // hub.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, LanguageUtils.getAppliedLanguage());
        // The confirm clears guide_mode; Splash2ActivityTest shows that a false value sends later
        // launches to the loading screen.
        assertFalse(KV.getBoolean("guide_mode", true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingWithoutAnAppOpenAdEndsInTheHub() throws Exception {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = awaitNextScreen(loading, 15);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The loading screen stops at 14 on its progress bar when it opens the hub without an ad.
        assertEquals(14, loading.binding.progressBar.getProgress());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void comingToTheForegroundLoadsAnAppOpenAd() {
        // A device creates the manifest's providers at start; Robolectric does not, so the test does.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Running the queued work delivers the lifecycle events that start the app-open load.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAdManager manager = Analytics.appOpenLifecycle.appOpenAdManager;
        // The load has already failed by now, and nothing is loading or cached.
        assertTrue(manager.loadFailed);
        assertFalse(manager.isLoadingAd || manager.isAdAvailable());
        // The process lifecycle outlives the test: leave it in the background.
        screen.pause().stop().destroy();
        // A second of looper time lets the background lifecycle events run before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showingAnInterstitialThatNeverLoadedStillRunsTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean ran = new AtomicBoolean();
        // The action runs within showAd itself: ran is checked at once, with no looper idling.
        InterstitialAdManager.showAd(activity, "ca-app-pub-0000000000000000/0000000000", true, (Function0<Object>) () -> {
            ran.set(true);
            return null;
        });
        assertTrue(ran.get());
    }
}
