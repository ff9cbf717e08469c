/*
 * Robolectric tests of the hub's Recover tab. One writes sample files to shared storage and checks
 * the counts and the newest-first list the scan shows. The other starts without all-files access
 * and follows the permission dialog to the system settings intent and back to the hub. freshScan
 * resets app-wide state and turns access off, and setAllFilesAccess changes the AppOps mode, so a
 * test switches access on at the moment a user would. Each wait goes through idle, which
 * alternates short real sleeps with main-looper time.
 */
package com.example.file_recovery.ui.recover;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.prompt.PermissionDialogFragment;
import app.recover.scan.ScanViewModelDefaults;

import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.MainActivityTest;
import com.example.file_recovery.util.AppStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import net.fileminer.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import state.RecycleListViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RecoverFragmentTest {
    @Before
    public void freshScan() throws ReflectiveOperationException {
        MainActivityTest.dropDeadComposeWork();
        // The scan's view model is app-wide; each test starts with none.
        ScanViewModelDefaults.DEFAULT.clear();
        RecycleListViewModel.selectedMainTabIndex = 0;
        // The click throttle is app-wide, so a tap made by an earlier test could otherwise swallow
        // this test's first click.
        common.ClickThrottle.lastClickTime = 0;
        // A device has a shared storage volume, and all-files access starts switched off;
        // Robolectric starts with no volume and with every app op allowed.
        ShadowEnvironment.addExternalDir("storage");
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
    }

    /** What the all-files access switch in the system settings does. */
    private static void setAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // The mode is set for this app's own uid and package name.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void scanFindsTheFilesAndShowsCountsAndNewestFiles() throws Exception {
        File root = AppStorage.rootDir;
        // Each file gets its own modification time: trip 4000, song 3000, notes 2000, cat 1000.
        // The empty file (5000) and the thumbnail (6000) are newer and would head the recent list
        // if they were counted.
        write(new File(root, "Download/cat.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10}, 1000);
        write(new File(root, "Movies/trip.mp4"), new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'}, 4000);
        write(new File(root, "Download/song.mp3"), new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0}, 3000);
        write(new File(root, "Download/notes.txt"), "shopping list".getBytes(), 2000);
        write(new File(root, "Download/empty.jpg"), new byte[0], 5000);
        // Skipped: an empty file and a thumbnail.
        write(new File(root, "Download/.thumbnails/cat.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10}, 6000);
        // Access is granted after the files exist but before the hub is built, so the scan the hub
        // starts sees all of them.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);

        View tab = recoverTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The loop polls for up to 100 rounds until the view with id ra reads 4, then allows 10
        // more rounds so the other views can settle.
        for (int i = 0; i < 100 && !"4".equals(text(tab, R.id.ra)); i++) {
            idle(1);
        }
        idle(10);

        // Four files are counted, not six, and each of the four views below reads 1.
        assertEquals("4", text(tab, R.id.ra));
        assertEquals("1", text(tab, R.id.ek));
        assertEquals("1", text(tab, R.id.em));
        assertEquals("1", text(tab, R.id.el));
        assertEquals("1", text(tab, R.id.dw));
        // With access allowed, d9 is gone and p3 is shown; the second test checks d9 the other way
        // round.
        assertEquals(View.GONE, tab.findViewById(R.id.d9).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.p3).getVisibility());
        RecyclerView recent = tab.findViewById(R.id.od);
        assertEquals(4, recent.getChildCount());
        // This is newest first by modification time: 4000, 3000, 2000, 1000.
        String[] newestFirst = {"trip.mp4", "song.mp3", "notes.txt", "cat.jpg"};
        for (int i = 0; i < 4; i++) {
            assertEquals(newestFirst[i], ((TextView) recent.getChildAt(i).findViewById(R.id.m3)).getText().toString());
        }
    }

    @Test
    public void withoutPermissionTheDialogAsksForAllFilesAccessAndTheGrantStartsTheScan() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = recoverTab(activity);
        // Access is still off from freshScan, so this view is shown.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.d9).getVisibility());

        tab.findViewById(R.id.p2).performClick();
        // Twenty rounds let the fragment add the dialog to its child fragment manager before the
        // dialog is looked up.
        idle(20);
        RecoverFragment fragment = (RecoverFragment) activity.getSupportFragmentManager().findFragmentByTag("recover");
        PermissionDialogFragment dialog = (PermissionDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getName());
        assertNotNull(dialog);
        common.ClickThrottle.lastClickTime = 0; // the click throttle is app-wide, and the last tap was just now
        dialog.requireView().findViewById(R.id.bv).performClick();
        idle(5);

        ShadowActivity shadow = shadowOf(activity);
        // The settings screen is started for a result, and the same start is also queued among the
        // plain starts. Taking it here keeps the loop below from mistaking it for the hub being
        // brought back.
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // The user turns on all-files access: the running check brings the hub back, then the
        // settings screen's result reaches the tab.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        Intent back = null;
        // The loop polls for up to 40 idle rounds for the next started activity after access is
        // switched on.
        for (int i = 0; i < 40 && back == null; i++) {
            idle(1);
            back = shadow.getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // RESULT_OK is delivered for the same settings intent, as the system does when the user
        // returns.
        shadow.receiveResult(settings, Activity.RESULT_OK, null);
        idle(20);
        assertEquals(View.GONE, tab.findViewById(R.id.d9).getVisibility());
    }

    private static View recoverTab(MainActivity activity) {
        // Twenty rounds let the fragment tagged recover be added and its view created; requireView
        // throws if there is no view.
        idle(20);
        return activity.getSupportFragmentManager().findFragmentByTag("recover").requireView();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static void write(File file, byte[] bytes, long modified) throws IOException {
        // Parent folders are created first, and the modification time is set only after the stream
        // is closed, because writing would change it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        file.setLastModified(modified);
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked, so callers need not declare it.
                throw new RuntimeException(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
