package com.example.file_recovery.ui.recent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recover.observers.ScanState;
import app.recover.scan.RecoverScanViewModel;
import app.recover.scan.ScanViewModelDefaults;
import app.recover.scan.ScanViewModelInitializer;

import com.example.file_recovery.ui.player.PlayerActivity;
import com.example.file_recovery.util.AppStorage;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {
    @Test
    public void listsTheFoundFilesNewestFirstAndOpensOne() throws Exception {
        // The scan walks AppStorage.rootDir, which later tests of this sandbox share: the files go when the test ends.
        File root = new File(AppStorage.rootDir, "recent");
        root.mkdirs();
        try {
            listNewestFirst(root);
        } finally {
            FilesKt.deleteRecursively(root);
        }
    }

    private static void listNewestFirst(File root) throws Exception {
        String[] names = {"old.txt", "newest.txt", "middle.txt"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(root, names[i]);
            Files.write(file.toPath(), names[i].getBytes());
            file.setLastModified(new long[] {1000, 3000, 2000}[i]);
        }
        ScanViewModelDefaults.DEFAULT.clear();
        RecoverScanViewModel scan = ScanViewModelInitializer.INSTANCE.invoke();
        scan.startScan();
        for (int i = 0; i < 200 && scan.getScanState().getValue() != ScanState.FINISHED; i++) {
            Thread.sleep(20);
        }
        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.requireViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);

        List<String> shown = new ArrayList<>();
        View newest = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.m3)).getText().toString();
            if (List.of(names).contains(title)) {
                shown.add(title);
                newest = newest == null ? list.getChildAt(i) : newest;
            }
        }
        assertEquals(List.of("newest.txt", "middle.txt", "old.txt"), shown);
        common.FragmentArguments.lastClickTime = 0; // the click throttle is app-wide, and a test before may have just tapped
        newest.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(new File(root, "newest.txt").getPath(), player.getStringExtra("path"));
    }
}
