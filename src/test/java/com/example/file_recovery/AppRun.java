package com.example.file_recovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.data.entity.HiddenFileEntity;
import app.data.entity.RecycleFileEntity;
import app.player.PlayerLauncher;
import app.recover.scan.ScanViewModelInitializer;
import app.startup.ServiceLocator;
import app.ui.overview.CategoryOverviewActivity;

import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.MainActivityTest;
import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;
import com.example.file_recovery.ui.chat_message.ChatMessagesTest;
import com.example.file_recovery.ui.recycle.list.RecycleListActivity;

import com.example.file_recovery.ui.recent.RecentActivity;
import com.example.file_recovery.ui.search.SearchActivity;
import com.example.file_recovery.ui.settings.SettingsActivity;
import com.example.file_recovery.util.AppStorage;
import com.example.file_recovery.util.KV;
import com.example.internal_storage.InternalStorageFragment;
import com.example.permission.storage.StorageRationaleActivity;
import com.example.scan.ScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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

import state.RecycleListViewModel;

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
            "com.example.file_recovery.ui.search.SearchActivity", R.id.action_text,
            "com.example.scan.ScanActivity", R.id.start,
            "com.example.permission.storage.StorageRationaleActivity", R.id.allow);

    /** Whether the hub is in the Recover tab's walk (its pictures card), not the Recycle bin's. */
    private static boolean recoverWalk;

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device creates the manifest's providers (here: the process lifecycle) at start; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A device has a shared storage volume; Robolectric starts with none.
        ShadowEnvironment.addExternalDir("storage");
        // Shared storage, which later tests of this sandbox share: the files go when the run ends.
        File root = AppStorage.rootDir;
        // Three pictures recovered earlier wait in the recycle bin.
        int[] colors = {0xFF1565C0, 0xFFC62828, 0xFFF9A825};
        for (int i = 0; i < colors.length; i++) {
            File original = new File(root, "picture" + i + ".png");
            png(original, colors[i]);
            File copy = new File(context.getFilesDir(), "image/" + original.getName());
            copy.getParentFile().mkdirs();
            Files.copy(original.toPath(), copy.toPath());
            OffsetDateTime now = OffsetDateTime.now();
            RecycleFileEntity entity = new RecycleFileEntity(original.getPath(), copy.getName(), "png", copy.length(),
                    System.currentTimeMillis() - i * 86_400_000L, "image/png", "image", "png", Duration.ZERO, copy.getPath(), now, now);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> ServiceLocator.database.fileDao().insertFile(entity, done));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int screen = 1;
        for (; intent != null && screen <= 8; screen++) {
            intent = visit(intent, screen, 300);
        }
        for (int i = 0; i < colors.length; i++) {
            new File(root, "picture" + i + ".png").delete();
        }
        // The hub once more, all-files access off as on a device: on the Recover tab the user taps
        // Allow and turns access on; the tab scans these files, and the permission check brings the hub back.
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        Map<String, byte[]> files = Map.of("list.txt", "milk, bread".getBytes(),
                "song.mp3", new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0},
                "clip.mp4", new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'},
                "cat.jpg", new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10});
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            Files.write(new File(root, file.getKey()).toPath(), file.getValue());
        }
        intent = visit(new Intent(context, MainActivity.class), screen++, 40);
        if (intent != null) {
            visit(intent, screen++, 40);
        }
        for (String file : files.keySet()) {
            new File(root, file).delete();
        }
        // In the Recover tab the user opens the pictures card, a folder of it, and recovers two of its pictures.
        File camera = new File(root, "Camera");
        camera.mkdirs();
        for (int i = 0; i < colors.length; i++) {
            png(new File(camera, "photo" + i + ".png"), colors[i]);
        }
        recoverWalk = true;
        RecycleListViewModel.selectedMainTabIndex = 0;
        for (intent = new Intent(context, MainActivity.class); intent != null; screen++) {
            intent = visit(intent, screen, 100);
        }
        for (File photo : camera.listFiles()) {
            photo.delete();
        }
        recoverWalk = false;
        // The screens the Recover tab opens, then files on shared storage opened the way the app's file rows open them.
        visit(new Intent(context, SettingsActivity.class), screen++, 20);
        Files.write(new File(root, "notes.txt").toPath(), "hello".getBytes());
        visit(new Intent(context, SearchActivity.class), screen++, 60);
        png(new File(root, "photo.png"), 0xFF2E7D32);
        // The scan the Recover tab starts, then its recent files.
        ScanViewModelInitializer.INSTANCE.invoke().startScan();
        visit(new Intent(context, RecentActivity.class), screen++, 40);
        for (String file : new String[] {"photo.png", "notes.txt"}) {
            PlayerLauncher.launch(context, new File(root, file).getPath());
            visit(shadowOf((Application) context).getNextStartedActivity(), screen++, 60);
            new File(root, file).delete();
        }
        // The Vault tab with three hidden pictures; its pictures tile opens their list.
        for (int i = 0; i < 3; i++) {
            File hidden = new File(context.getFilesDir(), "hidden" + i + ".png");
            png(hidden, 0xFF1565C0 + 0x400000 * i);
            OffsetDateTime now = OffsetDateTime.now();
            HiddenFileEntity row = new HiddenFileEntity(hidden.length(), hidden.lastModified(), hidden.getName(), "png",
                    "image/png", "image", "png", hidden.getPath(), Duration.ZERO, now, now);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ServiceLocator.database.hiddenFileDao().insertHiddenFile(row, c));
        }
        RecycleListViewModel.selectedMainTabIndex = 1;
        visit(visit(new Intent(context, MainActivity.class), screen++, 40, R.id.nx), screen++, 40, null);
        // Other versions' screens, which nothing in the app starts: started directly.
        Files.write(new File(root, "notes.txt").toPath(), "hello".getBytes());
        visit(visit(new Intent(context, ScanActivity.class), screen++, 100), screen++, 40);
        new File(root, "notes.txt").delete();
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        visit(visit(new Intent(context, StorageRationaleActivity.class), screen++, 40), screen++, 30);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InternalStorageFragment()).commitNow();
        for (int tick = 1; tick <= 20; tick++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("screen " + screen + ": InternalStorageFragment");
        draw(host, new File("target/screens", String.format("%02d-InternalStorageFragment.png", screen)));
        // The Chat messages tab: its intro; then, with both accesses granted and a few chats captured, the list,
        // whose first row opens that chat's messages.
        RecycleListViewModel.selectedMainTabIndex = 3;
        visit(new Intent(context, MainActivity.class), ++screen, 20);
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
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        visit(visit(new Intent(context, MainActivity.class), ++screen, 40), ++screen, 20);
    }

    /** Runs one screen until it starts the next one (or ticks run out), drawing it; returns the next screen's intent. */
    private static Intent visit(Intent intent, int screen, int ticks) throws Exception {
        return visit(intent, screen, ticks, TAPS.get(intent.getComponent().getClassName()));
    }

    /** As above, tapping the view with the id (if any) once the screen has settled. */
    private static Intent visit(Intent intent, int screen, int ticks, Integer tap) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        String name = activity.getClass().getName();
        System.out.println("screen " + screen + ": " + name);
        Intent next = null;
        boolean allowed = false;
        for (int tick = 1; tick <= ticks && next == null; tick++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (tick == 1 || tick % 20 == 0) {
                draw(activity, new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
            }
            if (tick == 1 && activity instanceof SearchActivity) {
                ((SearchActivity) activity).getBinding().searchInput.setText("notes");
            }
            if (tick == 20 && tap != null) {
                activity.findViewById(tap).performClick();
            }
            // In the hub the user opens the Recycle bin tab, then its pictures; in the list, the first picture.
            if (tick == 41 && activity instanceof MainActivity) {
                MainActivityTest.find(MainActivityTest.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner()
                        .getRootSemanticsNode(), "Recycle bin").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            }
            if (tick == 59 && activity instanceof MainActivity) {
                draw(activity, new File(dir, String.format("%02d-RecycleBinTab.png", screen)));
                activity.findViewById(R.id.picture).performClick();
            }
            if (tick == 20 && recoverWalk && activity instanceof MainActivity) {
                activity.findViewById(R.id.d_).performClick();
            }
            if (tick == 20 && activity instanceof CategoryOverviewActivity) {
                ((RecyclerView) activity.findViewById(R.id.recycleList)).getChildAt(1).performClick();
            }
            // In a folder's list: two pictures selected, then recovered.
            if (tick % 20 == 0 && tick <= 60 && activity instanceof RecoverableContentListActivity) {
                RecyclerView list = activity.findViewById(R.id.recycleList);
                (tick < 60 ? list.getChildAt(tick / 20).findViewById(R.id.selector) : activity.findViewById(R.id.export)).performClick();
            }
            // On the Chat messages tab's list, the first chat.
            if (tick == 20 && activity.findViewById(R.id.dk) != null) {
                ((RecyclerView) activity.findViewById(R.id.dk)).getChildAt(0).performClick();
            }
            View allow = activity.findViewById(R.id.np);
            if (tick >= 20 && !allowed && allow != null && allow.isShown()) {
                allowed = true;
                allow.performClick();
            }
            if (tick == 20 && activity instanceof RecycleListActivity) {
                ((RecycleListActivity) activity).binding.recycleList.findViewHolderForAdapterPosition(1).itemView.performClick();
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

    private static void png(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void draw(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Dialogs have windows of their own: drawn centred over the screen.
        for (Fragment fragment : activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View window = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                canvas.drawColor(0x99000000);
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
