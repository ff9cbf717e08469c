/*
 * A Robolectric test that taps each row of the settings screen and checks the intent it starts,
 * then checks that every row logged its analytics event and that the back row finishes the screen.
 * tap resets the app-wide click throttle, clicks the row by id and returns the next started
 * activity, or null if none was started. The feedback row is tapped twice: with no mailto handler
 * it starts nothing, and once a compose activity with an ACTION_SENDTO mailto filter is
 * registered, it starts.
 */
package com.example.file_recovery.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.example.file_recovery.ui.language.LanguageActivity;

import java.util.List;
import java.util.stream.Collectors;

import net.fileminer.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static Intent tap(SettingsActivity activity, int row) {
        common.ClickThrottle.lastClickTime = 0;
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsScreenAndLogsItsEvent() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Logs from the setup are cleared, so the events checked at the end come from the taps.
        ShadowLog.clear();
        // No mail app: feedback starts nothing.
        assertNull(tap(activity, R.id.feedback));
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        // An implicit startActivity intent resolves only to activities whose filter has the
        // default category, so the filter needs it along with the action and scheme.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);
        Intent feedback = tap(activity, R.id.feedback);
        assertEquals("mailto:", feedback.getDataString());
        assertEquals("support@mail.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.feedback_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent language = tap(activity, R.id.language);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("from_setting", language.getStringExtra("jump_channel"));
        assertEquals("https://legal.example/privacy", tap(activity, R.id.privacy_policy).getDataString());
        assertEquals("https://legal.example/terms", tap(activity, R.id.terms).getDataString());

        // Events are matched by prefix, because the logged message can hold more after the event
        // name.
        List<String> events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
        for (String event : new String[] {"f_settings_screen_feedback", "f_settings_screen_language", "f_settings_screen_policy", "f_settings_screen_terms"}) {
            assertTrue(event, events.stream().anyMatch(msg -> msg.startsWith(event)));
        }
        tap(activity, R.id.back);
        // The back row finishes the activity without starting another.
        assertTrue(activity.isFinishing());
    }
}
