package com.example.file_recovery.ui.chat_message;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.ChatMessageRepository;
import app.data.entity.ChatsEntity;
import app.data.entity.MessageEntity;

/**
 * Stores each message notification of the watched chat app: the message in message_entity and its
 * chat (the group, or the sender of a private chat) in chats_entity.
 */
public final class MyNotificationListenerService extends NotificationListenerService {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        // Group summaries ("3 new messages") carry no single message.
        if (!"com.whatsapp".equals(sbn.getPackageName()) || (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        // A group's title reads "<group>: <sender>": the sender is the newest message's, where the
        // notification carries its messages.
        Parcelable[] bundles = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
        List<Notification.MessagingStyle.Message> messages = bundles == null ? Collections.<Notification.MessagingStyle.Message>emptyList()
                : Notification.MessagingStyle.Message.getMessagesFromBundleArray(bundles);
        CharSequence sender = messages.isEmpty() ? extras.getCharSequence(Notification.EXTRA_TITLE)
                : messages.get(messages.size() - 1).getSender();
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (sender == null || text == null) {
            return;
        }
        CharSequence group = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
        String groupName = group == null ? null : group.toString();
        long time = sbn.getPostTime();
        MessageEntity message = new MessageEntity(0, sbn.getPackageName(), groupName, sender.toString(), text.toString(), time, false);
        ChatsEntity chat = new ChatsEntity(sbn.getPackageName(), groupName != null, groupName != null ? groupName : sender.toString(), text.toString(), null, time);
        executor.execute(() -> {
            ChatMessageRepository repository = new ChatMessageRepository(this);
            repository.sessionDao.insertMessage(message);
            repository.chatsDao.insertChat(chat);
        });
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
