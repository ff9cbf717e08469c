/*
 * Tests RecentActivity, the list filled by the app-wide recovery scan. Files written under
 * AppStorage.rootDir are found by RecoverScanViewModel and listed newest first. A tapped row opens
 * in PlayerActivity, a pull to refresh scans again, and a row's recover copies the file into app
 * storage and the file table, even across a recreate. Each test makes and later deletes its own
 * recent folder. startAfterScan clears the shared scan defaults, runs a fresh scan to FINISHED and
 * then starts the activity. layOut gives the list a real size before its children are read, and
 * await polls a condition using both real and looper time.
 */
package com.example.file_recovery.ui.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.store.FileDao;
import app.recover.observers.ScanState;
import app.recover.scan.RecoverScanViewModel;
import app.recover.scan.ScanViewModelDefaults;
import app.recover.scan.ScanViewModelInitializer;
import app.startup.ServiceLocator;

import com.example.file_recovery.ui.player.PlayerActivity;
import com.example.file_recovery.ui.recover.result.RecoverResultActivity;
import com.example.file_recovery.util.AppStorage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;

import net.fileminer.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {
    // The scan walks AppStorage.rootDir, which later tests of this sandbox share: the files go when each test ends.
    private final File root = new File(AppStorage.rootDir, "recent");

    @Before
    public void makeRoot() {
        root.mkdirs();
    }

    @After
    public void dropRoot() {
        // Runs after every test, failed or not, and deletes the folder together with everything
        // written into it.
        FilesKt.deleteRecursively(root);
    }

    private File write(String name, long modified) throws Exception {
        File file = new File(root, name);
        // Each file's content is its own name, so it is not empty and its bytes can be checked
        // after a recover.
        Files.write(file.toPath(), name.getBytes());
        // The set modification times, in ms since the epoch, fix the order the list is expected to
        // sort by.
        file.setLastModified(modified);
        return file;
    }

    /** The list after the app-wide scan, laid out so that each row is a child. */
    private static RecentActivity openAfterScan() throws Exception {
        return startAfterScan().get();
    }

    private static ActivityController<RecentActivity> startAfterScan() throws Exception {
        // DEFAULT is shared across tests, so it is cleared before the new scan view model is made.
        ScanViewModelDefaults.DEFAULT.clear();
        RecoverScanViewModel scan = ScanViewModelInitializer.INSTANCE.invoke();
        scan.startScan();
        // await gives up without failing, so a scan that never finishes shows up later as missing
        // rows rather than at this point.
        await(() -> scan.getScanState().getValue() == ScanState.FINISHED);
        ActivityController<RecentActivity> controller = Robolectric.buildActivity(RecentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layOut(controller.get());
        return controller;
    }

    private static RecyclerView layOut(RecentActivity activity) {
        RecyclerView list = activity.requireViewById(R.id.list);
        // Measure specs of 0 mean UNSPECIFIED. The fixed 1000 × 5000 pixel layout then gives the
        // RecyclerView room to bind the tests' few rows as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms real and 20 ms looper time, about 4 s of each. It returns
        // without failing when time runs out and leaves the check to the caller's assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // null means no laid-out row has this m3 text.
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.m3)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void listsTheFoundFilesNewestFirstAndOpensOne() throws Exception {
        String[] names = {"old.txt", "newest.txt", "middle.txt"};
        for (int i = 0; i < names.length; i++) {
            // Times 1000, 3000 and 2000 go to old, newest and middle, so newest first gives
            // newest, middle, old, which differs from the writing order.
            write(names[i], new long[] {1000, 3000, 2000}[i]);
        }
        RecentActivity activity = openAfterScan();
        RecyclerView list = layOut(activity);

        List<String> shown = new ArrayList<>();
        View newest = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.m3)).getText().toString();
            // Other files the shared scan finds are ignored. Only this test's names are kept, in
            // display order, and the first of them is kept for the tap.
            if (List.of(names).contains(title)) {
                shown.add(title);
                newest = newest == null ? list.getChildAt(i) : newest;
            }
        }
        assertEquals(List.of("newest.txt", "middle.txt", "old.txt"), shown);
        common.ClickThrottle.lastClickTime = 0; // the click throttle is app-wide, and a test before may have just tapped
        newest.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the file's path, as built from root, in the path extra.
        assertEquals(new File(root, "newest.txt").getPath(), player.getStringExtra("path"));
    }

    @Test
    public void aPullScansAgainAndListsAFileAddedSince() throws Exception {
        write("before.txt", 1000);
        RecentActivity activity = openAfterScan();
        // after.txt does not exist yet, so the first scan cannot list it.
        assertNull(row(layOut(activity), "after.txt"));

        write("after.txt", 2000);
        SmartRefreshLayout refresh = activity.requireViewById(R.id.refresh);
        refresh.autoRefresh(); // pulls down as a finger does, then calls the refresh listener
        // Waits for both the new row and the refresh state's return to None, so the refresh has
        // finished and not just started.
        await(() -> row(layOut(activity), "after.txt") != null && refresh.getState() == RefreshState.None);
        assertNotNull(row(layOut(activity), "after.txt"));
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void aRowsRecoverCopiesItsFileIntoTheBin() throws Exception {
        File file = write("notes.txt", 1000);
        RecentActivity activity = openAfterScan();
        common.ClickThrottle.lastClickTime = 0;
        // Tapping of starts the recover, and the activity is expected to finish once the copy is
        // done.
        row(layOut(activity), "notes.txt").findViewById(R.id.of).performClick();
        await(activity::isFinishing);

        // A text file is copied under text/ in the app's files directory with its content
        // unchanged.
        assertEquals("notes.txt", FilesKt.readText(new File(activity.getFilesDir(), "text/notes.txt"), StandardCharsets.UTF_8));
        FileDao dao = ServiceLocator.database.fileDao();
        // Calls the suspending DAO method from Java through runBlocking with an explicit
        // continuation, and expects 1 for the original path.
        assertEquals(1, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.getFileByPath(file.getPath(), continuation)));
        assertEquals(RecoverResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecoverGoesOnWhenTheScreenTurnsMidway() throws Exception {
        write("turned.txt", 1000);
        ActivityController<RecentActivity> controller = startAfterScan();
        common.ClickThrottle.lastClickTime = 0;
        row(layOut(controller.get()), "turned.txt").findViewById(R.id.of).performClick();
        // Runs only the work already posted, without moving the clock, so delayed steps of the
        // recover are still pending at the recreate.
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate(); // while the dialog still waits to copy
        // recreate swaps in a new activity instance, so the rest of the test follows the new one
        // from the controller.
        RecentActivity turned = controller.get();
        await(turned::isFinishing);

        assertTrue(new File(turned.getFilesDir(), "text/turned.txt").exists());
        assertEquals(RecoverResultActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
    }
}
