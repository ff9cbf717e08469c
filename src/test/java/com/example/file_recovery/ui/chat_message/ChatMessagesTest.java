package com.example.file_recovery.ui.chat_message;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.database.Cursor;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.example.file_recovery.data.room.ChatMessageDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
    private static final long DAY = 86_400_000L;

    @Before
    public void freshDatabase() {
        ChatMessageDatabase.instance = null;
    }

    @Test
    public void aGroupAndAPrivateNotificationAreStored() throws Exception {
        long now = System.currentTimeMillis();
        capture(new String[]{"Family", "Ann", "dinner at 8", String.valueOf(now)},
                new String[]{null, "Bob", "hi", String.valueOf(now + 1)});

        assertEquals(List.of("com.whatsapp|Family|Ann|dinner at 8", "com.whatsapp|null|Bob|hi"),
                rows("select package, group_name, sender, content from message_entity order by id"));
        assertEquals(List.of("Bob|0|hi", "Family|1|dinner at 8"),
                rows("select title, is_group, content from chats_entity order by title"));
    }

    /** Posts each {group or null, sender, text, time} as a chat-app notification and waits for it to be stored. */
    static void capture(String[]... messages) throws Exception {
        ServiceController<MyNotificationListenerService> controller = Robolectric.buildService(MyNotificationListenerService.class).create();
        for (String[] message : messages) {
            Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                    .setContentTitle(message[1]).setContentText(message[2]).build();
            if (message[0] != null) {
                notification.extras.putCharSequence(Notification.EXTRA_CONVERSATION_TITLE, message[0]);
            }
            controller.get().onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null,
                    0, 0, notification, Process.myUserHandle(), null, Long.parseLong(message[3])));
        }
        controller.get().executor.shutdown();
        controller.get().executor.awaitTermination(10, TimeUnit.SECONDS);
    }

    static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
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
