/*
 * Checks the storage rationale flow when all-files access is already granted. The allow tap opens
 * the permission guide and finishes the rationale, and a tap on the guide's root view starts the
 * rationale again. The static click throttle is cleared before taps and once more at the end.
 */
package com.example.permission.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import common.ClickThrottle;

import java.time.Duration;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageRationaleActivityTest {
    @Test
    public void allowWithAccessGrantedOpensTheGuideAndATapReturns() {
        // The click throttle is static and Robolectric's clock starts again in each test.
        ClickThrottle.lastClickTime = 0;
        // Gives Robolectric an external storage directory named storage.
        ShadowEnvironment.addExternalDir("storage");
        Application app = RuntimeEnvironment.getApplication();
        // Marks the manage-external-storage app-op as allowed for this app's uid and package, so
        // the allow tap takes the granted path.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        StorageRationaleActivity rationale = Robolectric.buildActivity(StorageRationaleActivity.class).setup().get();
        rationale.findViewById(R.id.allow).performClick();
        // Runs the work the allow tap posted, including the start of the guide.
        shadowOf(Looper.getMainLooper()).idle();
        Intent guide = shadowOf(rationale).getNextStartedActivity();
        assertEquals(StoragePermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(rationale.isFinishing());

        StoragePermissionGuideActivity activity = Robolectric.buildActivity(StoragePermissionGuideActivity.class, guide).setup().get();
        // A second of looper time passes before the tap on the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ClickThrottle.lastClickTime = 0; // the allow tap was just now, in real time
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(StorageRationaleActivity.class.getName(), back.getComponent().getClassName());
        // The static value is left at 0, so a later test in the same process begins from a clear
        // throttle.
        ClickThrottle.lastClickTime = 0;
    }
}
