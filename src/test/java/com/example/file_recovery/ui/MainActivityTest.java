/*
 * Drives MainActivity under Robolectric at a fixed phone-sized screen. One test checks which tab
 * opens from the static RecycleListViewModel.selectedMainTabIndex and that switching tabs logs
 * exactly one screen_view. The other checks that a recreated activity reattaches its tab fragment.
 * Before each test, dropDeadComposeWork resets Compose's static main-thread dispatcher by
 * reflection, and idle advances the main looper so posted UI work runs. composeRoot and find are
 * public so other tests can reach Compose nodes by their visible text.
 */
package com.example.file_recovery.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import kotlinx.coroutines.CoroutineDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import state.RecycleListViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainActivityTest {
    @Before
    public void freshCompose() throws ReflectiveOperationException {
        dropDeadComposeWork();
    }

    @Test
    public void opensOnTheStoredTabAndLogsTheChosenTab() {
        // The index is static and is read when the activity starts, so it must be set before
        // buildActivity; index 1 is expected to open the screen named vault.
        RecycleListViewModel.selectedMainTabIndex = 1;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("vault", activity.currentScreenName);

        // Drops the log lines written during startup, so only the tab switch below is counted.
        ShadowLog.clear();
        SemanticsNode item = find(composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Recycle bin");
        // Invokes the node's semantics onClick action directly, as a tap on the text would, with
        // no touch events needed.
        item.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();

        // Analytics events are read back from Robolectric's log under this tag. Exactly one
        // screen_view means the switch is logged once and not twice.
        List<String> screenViews = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("screen_view")).collect(Collectors.toList());
        assertEquals(1, screenViews.size());
        assertEquals(true, screenViews.get(0).contains("screen_name=recycle_bin"));
    }

    @Test
    public void aRecreatedHubShowsItsTabInItsNewContainer() {
        RecycleListViewModel.selectedMainTabIndex = 2;
        // Gives the sandbox a shared storage volume before the activity starts, since Robolectric
        // has none by default.
        ShadowEnvironment.addExternalDir("storage");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // As on a language change or a rotation: the tab fragments come back before the hub's container exists.
        controller.recreate();
        idle();
        // requireView throws if the fragment has no view, and isAttachedToWindow is false if that
        // view did not end up in the new window.
        View tab = controller.get().getSupportFragmentManager().findFragmentByTag("recycle_bin").requireView();
        assertEquals(true, tab.isAttachedToWindow());
    }

    /**
     * Compose's main-thread dispatcher is static: work it had scheduled when an earlier test ended
     * (and Robolectric cleared the looper) leaves it waiting forever, so the hub's tab effects
     * would never run. That dead work is dropped.
     */
    public static void dropDeadComposeWork() throws ReflectiveOperationException {
        // Takes the dispatcher instance behind the Main context by its coroutine key, because the
        // flags and queue below are fields of that object.
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
        // If these flags were left true, new work would keep waiting on a dispatch that the
        // cleared looper will never run.
        for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        }
        // The queued tasks belong to a test that has already ended, so they are discarded rather
        // than run.
        Field queue = AndroidUiDispatcher.class.getDeclaredField("toRunTrampolined");
        queue.setAccessible(true);
        ((Collection<?>) queue.get(dispatcher)).clear();
    }

    /**
     * Twenty steps of 50 ms advance the main looper by one second of simulated time.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root. It returns
     * null when the tree has none.
     */
    public static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /**
     * Searches depth-first, parent before children. A node matches when one of its Text entries
     * equals the text exactly. The first match wins, and null means no match.
     */
    public static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
