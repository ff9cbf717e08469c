/*
 * Checks NativeAdSlot against the ad container inflated from the real layout. Loading first shows
 * the container with its loading animation and hides the ad view. Once the main looper drains
 * without an ad, the container is hidden and the slot's loadState is cleared.
 */
package ads.interstitial;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.ads.nativetemplates.MyNativeAdContainerView;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdSlotTest {
    @Test
    public void aSlotShowsTheLoadingViewWhileItLoadsAndHidesWhenNoAdComes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The chats screen's layout, with its ad container as the app inflates it.
        MyNativeAdContainerView container = LayoutInflater.from(activity).inflate(R.layout.bl, null).findViewById(R.id.m4);
        NativeAdSlot slot = new NativeAdSlot("native");

        // These checks run before idling, so they see only what loading does synchronously.
        slot.loadSlotIfNeeded(activity, container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, container.loadingAnimation.getVisibility());
        assertEquals(View.GONE, container.nativeAdView.getVisibility());

        // Runs the pending main-thread tasks, which is where the load's outcome is delivered under
        // Robolectric.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        assertNull(slot.loadState); // the next showing may load again
    }
}
