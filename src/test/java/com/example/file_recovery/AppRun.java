package com.example.file_recovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.example.internal_storage.InternalStorageFragment;
import com.example.scan.ScanActivity;
import com.example.scan.result.ScanResultActivity;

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
            "com.example.file_recovery.ui.language.LanguageActivity", R.id.confirm);

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device creates the manifest's providers (here: the process lifecycle) at start; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        int screen = 1;
        for (; intent != null && screen <= 8; screen++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            String name = activity.getClass().getName();
            System.out.println("screen " + screen + ": " + name);
            intent = null;
            for (int tick = 1; tick <= 300 && intent == null; tick++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (tick == 1) {
                    draw(activity, new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
                }
                if (tick == 20 && TAPS.containsKey(name)) {
                    activity.findViewById(TAPS.get(name)).performClick();
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }

        // Other versions' screens, which nothing in the app starts: started directly.
        Files.write(new File(Environment.getExternalStorageDirectory(), "photo.jpg").toPath(), new byte[4096]);
        Files.write(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), new byte[300]);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        draw(scan, new File(dir, String.format("%02d-ScanActivity.png", screen++)));
        scan.findViewById(R.id.start).performClick();
        intent = null;
        for (int tick = 1; tick <= 100 && intent == null; tick++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            intent = shadowOf(scan).getNextStartedActivity();
        }
        draw(scan, new File(dir, String.format("%02d-ScanActivity-completed.png", screen++)));
        show(Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get(), new File(dir, String.format("%02d-ScanResultActivity.png", screen++)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InternalStorageFragment()).commitNow();
        show(host, new File(dir, String.format("%02d-InternalStorageFragment.png", screen++)));
    }

    private static void show(Activity activity, File file) throws Exception {
        System.out.println("screen: " + activity.getClass().getName());
        for (int tick = 1; tick <= 40; tick++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        draw(activity, file);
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
