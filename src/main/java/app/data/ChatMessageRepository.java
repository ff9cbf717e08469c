/*
 * Lazily builds one process-wide Room database under a class-level lock and hands its chat and
 * message DAOs to each new repository. The database is created on first use and kept in a static
 * field, so later repositories skip the lock and reuse it.
 */
package app.data;

import android.content.Context;

import app.data.store.ChatDao;
import app.data.store.MessageDao;

import androidx.room.Room;

import com.example.file_recovery.data.room.ChatMessageDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatMessageRepository {
    public final MessageDao sessionDao;
    public final ChatDao chatsDao;

    public ChatMessageRepository(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (ChatMessageDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(ChatMessageDatabase.class)) {
                // The application context is passed to Room so the shared database does not keep
                // the caller's own context reachable.
                Context applicationContext = context.getApplicationContext();
                String name = "chat_message_database.db";
                // Checked again under the lock, so a repository that waited reuses the one built.
                if (ChatMessageDatabase.instance == null) {
                    ChatMessageDatabase.instance = Room.databaseBuilder(applicationContext, ChatMessageDatabase.class, name).build();
                }
            }
        }
        ChatMessageDatabase chatMessageDatabase = ChatMessageDatabase.instance;
        if (chatMessageDatabase != null) {
            this.chatsDao = chatMessageDatabase.chatDao();
            this.sessionDao = chatMessageDatabase.messageDao();
        } else {
            // Reached only if the static field is still null after building; the trailing throw
            // never runs because the call above always throws.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }
}
