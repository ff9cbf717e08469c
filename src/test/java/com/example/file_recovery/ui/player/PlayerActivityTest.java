/*
 * Checks that PlayerActivity picks its player fragment for the file it is given. It also checks
 * that a document can be handed to another app and shown in a details dialog. open writes a file
 * to shared storage, starts the player through PlayerLauncher as a list row would, builds the
 * activity from the recorded intent, and waits for the fragment tagged play_fragment.
 */
package com.example.file_recovery.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.player.PlayerLauncher;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.player.DocumentPlayerFragment;
import ui.player.ImagePlayerFragment;
import ui.player.VideoPlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /** Writes a file (none for null) to shared storage, opens it the way a list row does, and waits for its player. */
    public static PlayerActivity open(String name, byte[] content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        if (content != null) {
            Files.write(file.toPath(), content);
        }
        Application app = RuntimeEnvironment.getApplication();
        PlayerLauncher.launch(app, file.getPath());
        // Robolectric only records the start made by PlayerLauncher, so the intent is taken back
        // here and the activity is built from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Polls up to 100 times, with 20 ms of real sleep and 50 ms of looper time each round
        // (about 2 s real and 5 s simulated). It stops as soon as the fragment exists. On timeout
        // it returns the activity anyway, and the caller's lookup then finds null.
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("play_fragment") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    private static Fragment player(PlayerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("play_fragment");
    }

    @Test
    public void picksThePlayerByTheFileType() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        // Each call opens the file in a new activity, and the check is on the class of the
        // fragment added under play_fragment.
        assertTrue(player(open("photo.png", png)) instanceof ImagePlayerFragment);
        byte[] mp4 = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'};
        PlayerActivity video = open("clip.mp4", mp4);
        assertTrue(player(video) instanceof VideoPlayerFragment);
        // The title view shows the bare file name, without its directory.
        assertEquals("clip.mp4", ((TextView) video.findViewById(R.id.title)).getText().toString());
        assertTrue(player(open("notes.txt", "hello".getBytes())) instanceof DocumentPlayerFragment);
        // A file deleted since the scan (or a bin row's original) is typed by its name.
        assertTrue(player(open("gone.mp4", null)) instanceof VideoPlayerFragment);
    }

    @Test
    public void openOnADocumentHandsAContentUriToAnotherApp() throws Exception {
        PlayerActivity activity = open("notes.txt", "hello".getBytes());
        assertEquals("notes.txt", ((TextView) player(activity).requireView().findViewById(R.id.m3)).getText().toString());
        common.ClickThrottle.lastClickTime = 0; // the click throttle is app-wide and reads the wall clock
        player(activity).requireView().findViewById(R.id.n9).performClick();
        // The document leaves through ACTION_VIEW with a content URI from the app's file provider
        // and the text/plain type, not as a file path.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("net.fileminer.android.fileProvider", view.getData().getAuthority());
        assertEquals("text/plain", view.getType());

        common.ClickThrottle.lastClickTime = 0;
        activity.findViewById(R.id.info).performClick();
        // Runs the posted dialog transaction so the details fragment can be found under its
        // class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentByTag(app.player.PlayerDetailsDialog.class.getName());
        TextView name = details.requireView().findViewById(R.id.m3);
        // Unlike the title, the details dialog shows the full path, so only its ending is checked.
        assertTrue(name.getText().toString().endsWith("/notes.txt"));
    }
}
