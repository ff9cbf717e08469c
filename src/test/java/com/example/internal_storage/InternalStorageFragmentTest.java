/*
 * Checks that the internal storage fragment shows the used and total space of AppStorage.rootDir
 * in the storage_used string once it is added. The expected text is built with the same Formatter
 * calls, and the test polls because the text is filled in later.
 */
package com.example.internal_storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.file_recovery.util.AppStorage;

import java.io.File;
import java.time.Duration;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalStorageFragmentTest {
    @Test
    public void showsTheStorageFiguresOnStart() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new InternalStorageFragment()).commitNow();
        File dir = AppStorage.rootDir;
        // Used space is total minus free, so 64 GB total with 40 GB free is shown as 24 GB of 64
        // GB.
        String expected = activity.getString(R.string.storage_used,
                Formatter.formatFileSize(activity, dir.getTotalSpace() - dir.getFreeSpace()),
                Formatter.formatFileSize(activity, dir.getTotalSpace()));
        TextView used = activity.findViewById(R.id.storage_used);
        // Polls up to 100 rounds of 20 ms, since the figures arrive after the fragment starts.
        for (int i = 0; i < 100 && !expected.equals(used.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(expected, used.getText().toString());
    }
}
