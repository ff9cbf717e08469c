/*
 * Tests the chat-message feature end to end under Robolectric. Notifications passed to
 * MyNotificationListenerService are stored in ChatMessageDatabase. The chat tab of MainActivity
 * walks from its intro through notification access and all-files access to the chat list, which
 * filters and deletes chats and opens them into MessageActivity. Each test resets the static
 * database, the two message_* flags, the storage volume and the all-files app op, so it starts
 * like a fresh install. The static helpers are shared, and some are public for other tests; taps
 * first zero the app-wide ClickThrottle.
 */
package com.example.file_recovery.ui.chat_message;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ActionButtonFragment;
import app.chat.RouterFragment;
import app.chat.ChatsFragment;
import app.permission.prompt.MessagePermissionFragment;

import com.example.file_recovery.data.room.ChatMessageDatabase;
import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.MainActivityTest;
import com.example.file_recovery.ui.chat_message.message.MessageActivity;
import com.example.file_recovery.util.KV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import net.fileminer.android.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import state.RecycleListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChatMessagesTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to place messages on earlier days.
     */
    private static final long DAY = 86_400_000L;

    @Before
    public void freshStart() throws ReflectiveOperationException {
        // The database and the settings' Application are static, so they outlive a test.
        ChatMessageDatabase.instance = null;
        // Also clears Compose work left over from an earlier test, so the hub's tab effects run in
        // this one.
        MainActivityTest.dropDeadComposeWork();
        // With both flags false the tab opens at its first step, ActionButtonFragment;
        // openChatList sets both to true.
        KV.putBoolean("message_already_next", false);
        KV.putBoolean("message_already_start", false);
        // A device has a shared storage volume, and all-files access starts switched off;
        // Robolectric starts with no volume and with every app op allowed.
        ShadowEnvironment.addExternalDir("storage");
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
        // The framework's clock (today / yesterday) reads the same day as the app's timestamps.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @Test
    public void aGroupAndAPrivateNotificationAreStored() throws Exception {
        long now = System.currentTimeMillis();
        // The second message has no group, so capture titles it by the sender alone. Its time is 1
        // ms later than the first.
        capture(new String[]{"Family", "Ann", "dinner at 8", String.valueOf(now)},
                new String[]{null, "Bob", "hi", String.valueOf(now + 1)});

        // rows joins the columns with "|", and a SQL NULL group reads back as the text "null".
        assertEquals(List.of("com.whatsapp|Family|Ann|dinner at 8", "com.whatsapp|null|Bob|hi"),
                rows("select package, group_name, sender, content from message_entity order by id"));
        // There is one chat row per conversation, titled by group or by sender; is_group is 1 only
        // for the group.
        assertEquals(List.of("Bob|0|hi", "Family|1|dinner at 8"),
                rows("select title, is_group, content from chats_entity order by title"));
    }

    @Test
    public void theTabWalksFromTheIntroThroughThePermissionsToTheList() {
        MainActivity activity = openChatTab();
        assertTrue(shown(activity) instanceof ActionButtonFragment);

        click(activity, R.id.mi);
        assertTrue(shown(activity) instanceof MessagePermissionFragment);
        // The view start is disabled at this step, before either grant has been made.
        assertEquals(false, activity.findViewById(com.blankj.utilcode.R.id.start).isEnabled());

        click(activity, R.id.mp);
        // The grant is written to the secure setting before the result comes back, as a user would
        // do on that settings screen.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());
        grantNotificationAccess();
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        click(activity, R.id.br);
        Intent allFiles = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", allFiles.getAction());
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(allFiles, Activity.RESULT_OK, null);
        // Lets the work that follows the all-files result settle before the views are read.
        idle();
        assertEquals(false, activity.findViewById(R.id.mp).isEnabled());
        assertEquals(true, activity.findViewById(R.id.bs).isSelected());

        click(activity, com.blankj.utilcode.R.id.start);
        assertTrue(shown(activity) instanceof ChatsFragment);
    }

    @Test
    public void theOneWeekFilterHidesAnOlderChat() throws Exception {
        long now = System.currentTimeMillis();
        // Bob's message is ten days old, outside a one-week window, while Ann's is current.
        capture(new String[]{null, "Ann", "hello", String.valueOf(now)},
                new String[]{null, "Bob", "old news", String.valueOf(now - 10 * DAY)});
        MainActivity activity = openChatList();
        assertEquals(List.of("Ann", "Bob"), titles(activity));

        click(activity, R.id.ez);
        common.ClickThrottle.lastClickTime = 0; // the click throttle is app-wide and reads the wall clock
        // The filter menu is a popup window rather than part of the activity's views, so it is
        // reached through the application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.n8).performClick();
        idle();
        assertEquals(List.of("Ann"), titles(activity));
    }

    @Test
    public void deletingAChatRemovesItsMessages() throws Exception {
        long now = System.currentTimeMillis();
        capture(new String[]{"Family", "Ann", "dinner at 8", String.valueOf(now)},
                new String[]{null, "Bob", "hi", String.valueOf(now - 1000)});
        MainActivity activity = openChatList();

        common.ClickThrottle.lastClickTime = 0;
        // The delete takes three taps in quick succession: pq in the Family row, f5 on the screen,
        // then f5 in the dialog that opens. The throttle is zeroed before each one.
        row(activity, "Family").findViewById(R.id.pq).performClick();
        idle();
        click(activity, R.id.f5);
        common.ClickThrottle.lastClickTime = 0;
        ShadowDialog.getLatestDialog().findViewById(R.id.f5).performClick();
        idle();

        // Deleting the group chat removes its message row as well as its chat row, and the list
        // updates to match.
        assertEquals(List.of("Bob"), rows("select title from chats_entity"));
        assertEquals(List.of("Bob"), rows("select sender from message_entity"));
        assertEquals(List.of("Bob"), titles(activity));
    }

    @Test
    public void theMessagesScreenShowsADateRowBetweenTwoDays() throws Exception {
        long now = System.currentTimeMillis();
        // The two messages lie one day apart, so by the clock set in freshStart one falls
        // yesterday and one today.
        capture(new String[]{null, "Ann", "see you tomorrow", String.valueOf(now - DAY)},
                new String[]{null, "Ann", "good morning", String.valueOf(now)});
        MainActivity main = openChatList();
        common.ClickThrottle.lastClickTime = 0;
        row(main, "Ann").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.resolveActivityInfo(main.getPackageManager(), 0)); // declared in the manifest

        // Robolectric only records the start of an activity, so MessageActivity is built by hand
        // from the captured intent.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        idle();
        // texts reads ey and then content for each row, top to bottom, so date rows and message
        // rows come out in display order.
        assertEquals(List.of("Yesterday", "see you tomorrow", "Today", "good morning"),
                texts(activity.findViewById(R.id.recyclerView), R.id.ey, com.blankj.utilcode.R.id.content));
    }

    static MainActivity openChatTab() {
        // The static index is read when MainActivity starts; index 3 opens the tab these tests
        // use.
        RecycleListViewModel.selectedMainTabIndex = 3;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens the tab as a returning user who has passed the intro and the permissions. */
    static MainActivity openChatList() {
        KV.putBoolean("message_already_next", true);
        KV.putBoolean("message_already_start", true);
        grantNotificationAccess();
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        MainActivity activity = openChatTab();
        assertTrue(shown(activity) instanceof ChatsFragment);
        return activity;
    }

    /**
     * Notification access is granted by writing the service's flattened ComponentName into
     * enabled_notification_listeners. This writes that single entry and replaces any listeners
     * already listed.
     */
    public static void grantNotificationAccess() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MyNotificationListenerService.class).flattenToString());
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid and package in Robolectric's
     * AppOpsManager. Tests use MODE_DEFAULT for access switched off and MODE_ALLOWED for access
     * granted.
     */
    public static void setAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * The tab's content sits in RouterFragment's child manager under chat_container, so the router
     * is looked up first. The method returns null if no router is attached.
     */
    static Fragment shown(MainActivity activity) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof RouterFragment) {
                return tab.getChildFragmentManager().findFragmentById(R.id.chat_container);
            }
        }
        return null;
    }

    /**
     * Zeroing the throttle's last time makes every tap count, even when taps come close together;
     * idle then lets the tap's effects settle.
     */
    static void click(Activity activity, int id) {
        common.ClickThrottle.lastClickTime = 0;
        activity.findViewById(id).performClick();
        idle();
    }

    static List<String> titles(Activity activity) {
        return texts(activity.findViewById(R.id.dk), com.blankj.utilcode.R.id.title);
    }

    /**
     * Only laid-out children are searched, so a row outside the visible rows is not found and
     * raises AssertionError.
     */
    static View row(Activity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.dk);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(com.blankj.utilcode.R.id.title)).getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The texts of the given views in the list's rows, top to bottom. */
    static List<String> texts(RecyclerView list, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView text = list.getChildAt(i).findViewById(id);
                // Missing or hidden views are skipped, so a message row without a visible date
                // contributes only its text.
                if (text != null && text.getVisibility() == View.VISIBLE) {
                    texts.add(text.getText().toString());
                }
            }
        }
        return texts;
    }

    /** Lets the main looper and the database's threads run. */
    static void idle() {
        // Thirty rounds of 20 ms real sleep and 100 ms of looper time give background threads
        // about 0.6 s and the main thread 3 s of simulated time.
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, because the helper declares no checked
                // exception.
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Posts each {group or null, sender, text, time} as a chat-app notification and waits for it to be stored. */
    public static void capture(String[]... messages) throws Exception {
        // Only create is called, so the service never runs as a bound listener. Messages reach it
        // by calling onNotificationPosted directly.
        ServiceController<MyNotificationListenerService> controller = Robolectric.buildService(MyNotificationListenerService.class).create();
        for (String[] message : messages) {
            // As the chat app posts them: a group's title is "<group>: <sender>".
            Notification.MessagingStyle style = new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
                    .addMessage(message[2], Long.parseLong(message[3]), new Person.Builder().setName(message[1]).build());
            if (message[0] != null) {
                style.setConversationTitle(message[0]).setGroupConversation(true);
            }
            Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat").setStyle(style)
                    .setContentTitle(message[0] == null ? message[1] : message[0] + ": " + message[1]).setContentText(message[2]).build();
            // The notification is wrapped as posted by the chat app's package with id 1, and the
            // message time also serves as the post time.
            controller.get().onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null,
                    0, 0, notification, Process.myUserHandle(), null, Long.parseLong(message[3])));
        }
        // Shutting down the service's executor and waiting for it lets every queued store finish
        // before the method returns. After 10 s it stops waiting, and the result is not checked.
        controller.get().executor.shutdown();
        controller.get().executor.awaitTermination(10, TimeUnit.SECONDS);
    }

    static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        // Reads through the static instance, so capture or an opened screen must have created it
        // first. Each row becomes its columns joined by "|".
        try (Cursor cursor = ChatMessageDatabase.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            while (cursor.moveToNext()) {
                List<String> columns = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    columns.add(cursor.getString(i));
                }
                rows.add(String.join("|", columns));
            }
        }
        return rows;
    }
}
