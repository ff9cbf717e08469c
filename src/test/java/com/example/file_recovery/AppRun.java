package com.example.file_recovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import androidx.startup.InitializationProvider;

import app.player.PlayerLauncher;

import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.settings.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app as its launcher does and follows its own flow: each screen reached is printed and
 * drawn to target/screens/. A screen that waits for the user gets the tap a person would give it.
 * Run with: mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppRun {
    private static final Map<String, Integer> TAPS = Map.of(
            "com.example.file_recovery.ui.splash.GuideActivity", R.id.ig,
            "com.example.file_recovery.ui.language.LanguageActivity", R.id.confirm,
            "com.example.file_recovery.ui.MainActivity", R.id.np);

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device creates the manifest's providers (here: the process lifecycle) at start; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A device has a shared storage volume, with all-files access off until the user turns it on.
        ShadowEnvironment.addExternalDir("storage");
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        downloads.mkdirs();
        Files.write(new File(downloads, "list.txt").toPath(), "milk, bread".getBytes());
        Files.write(new File(downloads, "song.mp3").toPath(), new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        Files.write(new File(downloads, "clip.mp4").toPath(), new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        Files.write(new File(downloads, "cat.jpg").toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10});
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int screen = 1;
        for (; intent != null && screen <= 8; screen++) {
            intent = visit(intent, screen, 300);
        }
        // The hub once more: on its Recover tab the user allows all-files access (the tab scans the
        // files above), and the permission check brings the hub back.
        intent = visit(new Intent(context, MainActivity.class), screen++, 100);
        if (intent != null) {
            visit(intent, screen++, 100);
        }
        // The screens the Recover tab opens, then files on shared storage opened the way the app's file rows open them.
        visit(new Intent(context, SettingsActivity.class), screen++, 20);
        File root = Environment.getExternalStorageDirectory();
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(new File(root, "photo.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(root, "notes.txt").toPath(), "hello".getBytes());
        for (String file : new String[] {"photo.png", "notes.txt"}) {
            PlayerLauncher.launch(context, new File(root, file).getPath());
            visit(shadowOf((Application) context).getNextStartedActivity(), screen++, 60);
        }
    }

    /** Runs one screen until it starts the next one (or ticks run out), drawing it; returns the next screen's intent. */
    private static Intent visit(Intent intent, int screen, int ticks) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        String name = activity.getClass().getName();
        System.out.println("screen " + screen + ": " + name);
        Intent next = null;
        boolean tapped = false;
        for (int tick = 1; tick <= ticks && next == null; tick++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (tick == 1 || tick % 20 == 0) {
                draw(activity, new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
            }
            View target = TAPS.containsKey(name) ? activity.findViewById(TAPS.get(name)) : null;
            if (tick >= 20 && !tapped && target != null && target.isShown()) {
                tapped = true;
                target.performClick();
            }
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // The system's all-files access screen: the user turns access on and comes back.
                allFilesAccess(AppOpsManager.MODE_ALLOWED);
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
                next = null;
            }
        }
        if (activity.isFinishing()) {
            controller.pause().stop().destroy();
        }
        return next;
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void draw(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
