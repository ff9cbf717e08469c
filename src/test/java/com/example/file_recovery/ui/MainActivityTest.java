package com.example.file_recovery.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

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
    @Test
    public void opensOnTheStoredTabAndLogsTheChosenTab() {
        RecycleListViewModel.selectedMainTabIndex = 1;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("vault", activity.currentScreenName);

        ShadowLog.clear();
        SemanticsNode item = find(composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Recycle bin");
        item.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();

        List<String> screenViews = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("screen_view")).collect(Collectors.toList());
        assertEquals(1, screenViews.size());
        assertEquals(true, screenViews.get(0).contains("screen_name=recycle_bin"));
    }

    @Test
    public void aRecreatedHubShowsItsTabInItsNewContainer() {
        RecycleListViewModel.selectedMainTabIndex = 2;
        ShadowEnvironment.addExternalDir("storage");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // As on a language change or a rotation: the tab fragments come back before the hub's container exists.
        controller.recreate();
        idle();
        View tab = controller.get().getSupportFragmentManager().findFragmentByTag("recycle_bin").requireView();
        assertEquals(true, tab.isAttachedToWindow());
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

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
