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
import android.os.SystemClock;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.player.PlayerLauncher;

import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.chat_message.ChatMessagesTest;
import com.example.file_recovery.ui.settings.SettingsActivity;
import com.example.file_recovery.util.KV;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;

import net.fileminer.android.R;

import state.RecycleListViewModel;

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
            "com.example.file_recovery.ui.language.LanguageActivity", R.id.confirm);

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device creates the manifest's providers (here: the process lifecycle) at start; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A device has a shared storage volume; Robolectric starts with none.
        ShadowEnvironment.addExternalDir("storage");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int screen = 1;
        for (; intent != null && screen <= 8; screen++) {
            intent = visit(intent, screen, 300);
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
        // The Chat messages tab: its intro; then, with both accesses granted and a few chats captured, the list,
        // whose first row opens that chat's messages.
        RecycleListViewModel.selectedMainTabIndex = 3;
        visit(new Intent(context, MainActivity.class), screen++, 20);
        // The framework's clock (today / yesterday) reads the real day, as on a device.
        long now = System.currentTimeMillis();
        SystemClock.setCurrentTimeMillis(now);
        ChatMessagesTest.capture(new String[] {"Family", "Mum", "Dinner at 8?", String.valueOf(now - 86_400_000L)},
                new String[] {"Family", "Dad", "I'll bring dessert", String.valueOf(now - 86_000_000L)},
                new String[] {"Family", "Mum", "Don't be late", String.valueOf(now - 60_000L)},
                new String[] {null, "Alex", "See you at the gym", String.valueOf(now - 3_600_000L)},
                new String[] {null, "Sam", "Thanks!", String.valueOf(now - 5 * 86_400_000L)});
        KV.putBoolean("message_already_next", true);
        KV.putBoolean("message_already_start", true);
        ChatMessagesTest.grantNotificationAccess();
        ChatMessagesTest.setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        Intent chat = visit(new Intent(context, MainActivity.class), screen++, 40,
                activity -> ((RecyclerView) activity.findViewById(R.id.dk)).getChildAt(0).performClick());
        visit(chat, screen++, 20);
    }

    private static Intent visit(Intent intent, int screen, int ticks) throws Exception {
        return visit(intent, screen, ticks, activity -> {
            if (TAPS.containsKey(activity.getClass().getName())) {
                activity.findViewById(TAPS.get(activity.getClass().getName())).performClick();
            }
        });
    }

    /** Runs one screen until it starts the next one (or ticks run out), drawing it and giving it its tap; returns the next screen's intent. */
    private static Intent visit(Intent intent, int screen, int ticks, Consumer<Activity> tap) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        String name = activity.getClass().getName();
        System.out.println("screen " + screen + ": " + name);
        Intent next = null;
        for (int tick = 1; tick <= ticks && next == null; tick++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (tick == 1 || tick % 20 == 0) {
                draw(activity, new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
            }
            if (tick == 20) {
                tap.accept(activity);
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (activity.isFinishing()) {
            controller.pause().stop().destroy();
        }
        return next;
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
