/*
 * A Robolectric test of name search. It writes three files under a folder in AppStorage.rootDir,
 * searches for a key and checks the matching paths, opens one match in PlayerActivity, then clears
 * the search and checks that a key with no match gives the empty state. The search helper types
 * the key, taps the action and polls until the first item is no longer NoSearch and the view model
 * has stopped loading. The adapter's items are read directly: NoSearch before any search, one
 * FileData per match, and Empty when nothing matches.
 */
package com.example.file_recovery.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.file_recovery.ui.player.PlayerActivity;
import com.example.file_recovery.util.AppStorage;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.io.FilesKt;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import search.FileData;
import search.SearchResultAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static void tap(View view) {
        common.ClickThrottle.lastClickTime = 0;
        view.performClick();
    }

    /** Types the key, taps the action and waits until the results (or the empty row) are listed. */
    private static List<?> search(SearchActivity activity, String key) throws InterruptedException {
        activity.getBinding().searchInput.setText(key);
        assertEquals(activity.getString(R.string.iw), activity.getBinding().actionText.getText().toString());
        // The state field's value is read through the view model on every poll, so the loop ends
        // as soon as loading turns false.
        tap(activity.getBinding().actionText);
        // Matches show while the walk goes on: the list is whole once the state stops loading.
        for (int i = 0; i < 100 && (activity.adapter.items.get(0) == SearchResultAdapter.SearchState.NoSearch
                || activity.getViewModel().getValue().state.getValue().loading); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity.adapter.items;
    }

    @Test
    public void listsTheFilesWhoseNamesHoldTheKeyAndOpensOne() throws Exception {
        // The search reads AppStorage.rootDir, which later tests of this sandbox share: the files go when the test ends.
        File root = new File(AppStorage.rootDir, "search");
        // Only the folders are made here; the files are written inside the try, so the finally
        // removes them even if the test fails part way.
        new File(root, "docs").mkdirs();
        try {
            listFilesWhoseNamesHoldTheKey(root);
        } finally {
            FilesKt.deleteRecursively(root);
        }
    }

    private static void listFilesWhoseNamesHoldTheKey(File root) throws Exception {
        Files.write(new File(root, "report_may.txt").toPath(), "may".getBytes());
        Files.write(new File(root, "docs/report_june.txt").toPath(), "june".getBytes());
        Files.write(new File(root, "notes.txt").toPath(), "notes".getBytes());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(List.of(SearchResultAdapter.SearchState.NoSearch), activity.adapter.items);

        // Both names holding report match, including the one in the subfolder, and notes.txt does
        // not; the paths are sorted, so the order in which the walk finds them does not matter.
        List<String> found = search(activity, "report").stream().map(item -> ((FileData) item).path).sorted().collect(Collectors.toList());
        assertEquals(List.of(root + "/docs/report_june.txt", root + "/report_may.txt"), found);
        RecyclerView list = activity.getBinding().list;
        // Without a measure and a layout the list has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String shown = ((TextView) row.findViewById(R.id.nl)).getText().toString();
        tap(row);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the same path the row shows.
        assertEquals(shown, player.getStringExtra("path"));

        tap(activity.getBinding().deleteText);
        // Clearing the input puts the list back to the NoSearch state.
        assertEquals(List.of(SearchResultAdapter.SearchState.NoSearch), activity.adapter.items);
        assertEquals(List.of(SearchResultAdapter.SearchState.Empty), search(activity, "invoice"));
    }
}
