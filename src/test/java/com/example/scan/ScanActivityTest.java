/*
 * Runs a scan over storage holding one photo. The scan screen changes its title and tip when the
 * scan is done, and it starts the result list, which shows the photo. Backing out of both screens
 * finishes them with result code 0. waitFor polls with looper time and real sleeps until a
 * supplier gives a non-null value.
 */
package com.example.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.file_recovery.util.AppStorage;
import com.example.scan.result.ScanResultActivity;

import common.ClickThrottle;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Test
    public void startScansToTheResultListAndBackGivesResultZero() throws Exception {
        // The click throttle is static and Robolectric's clock starts again in each test.
        ClickThrottle.lastClickTime = 0;
        ShadowEnvironment.addExternalDir("storage");
        // A 2048-byte file of zeros under DCIM in the storage root is what the scan is expected to
        // find.
        File photo = new File(AppStorage.rootDir, "DCIM/photo.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[2048]);

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Before the start tap, the title and tip show the gk and ge strings.
        assertEquals(scan.getString(R.string.gk), ((TextView) scan.findViewById(R.id.title)).getText().toString());
        assertEquals(scan.getString(R.string.ge), ((TextView) scan.findViewById(R.id.tip)).getText().toString());

        scan.findViewById(R.id.start).performClick();
        // The result list is started while the scan screen stays open.
        Intent next = waitFor(() -> shadowOf(scan).getNextStartedActivity());
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        // The supplier gives true or null, since waitFor treats null as not yet done.
        waitFor(() -> scan.getString(R.string.gd).equals(((TextView) scan.findViewById(R.id.tip)).getText().toString()) ? true : null);
        assertEquals(scan.getString(R.string.gj), ((TextView) scan.findViewById(R.id.title)).getText().toString());

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        RecyclerView list = result.findViewById(R.id.io);
        // Rows appear only after the list loads, so the test waits for the first child.
        waitFor(() -> list.getChildCount() > 0 ? true : null);
        assertEquals("photo.jpg", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(result.getString(R.string.scan_result_found), ((Toolbar) result.findViewById(R.id.tg)).getTitle().toString());

        result.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(result.isFinishing());
        // Back on the result list finishes it with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(result).getResultCode());
        scan.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(scan.isFinishing());
        // The scan screen also finishes with code 0, the value of RESULT_CANCELED.
        assertEquals(0, shadowOf(scan).getResultCode());
        photo.delete();
        ClickThrottle.lastClickTime = 0;
    }

    /**
     * Looper time is advanced before each check, so work already posted is seen in the first
     * round. There are at most 200 rounds of 20 ms, about 4 s.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T found = value.get();
            if (found != null) {
                return found;
            }
            // The sleep lets background threads, such as the scan, move on between checks.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
