/*
 * Converts each MessageEntity into a MessageItem: a GroupItem when the owning chat is a group and
 * a PrivateItem otherwise. The chat entity is fixed at construction and passed on to every
 * per-element instance that create builds. The message is stored in that new instance before
 * invokeSuspend reads it back.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.data.entity.ChatsEntity;
import app.data.entity.MessageEntity;
import app.messages.MessageItem;

@DebugMetadata(
        c = "com.example.file_recovery.ui.chat_message.ChatMessageViewModel$getMessageFlow$2$1",
        f = "ChatMessageViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MessageMapperContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final ChatsEntity entity;

    public MessageMapperContinuation(ChatsEntity entity, Continuation<? super MessageMapperContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs create and invokeSuspend back to back; nothing suspends, so the mapped item is the
        // return value. The cast throws ClassCastException for any element that is not a
        // MessageEntity.
        return ((MessageMapperContinuation) (Object) create((MessageEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // A new instance is built for every element, so each mapping keeps its own message field.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MessageMapperContinuation messageMapperContinuation = new MessageMapperContinuation(this.entity, (Continuation) continuation);
        messageMapperContinuation.message = obj;
        return (Continuation<Unit>) (Continuation) messageMapperContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reads the element stored by create; on an instance made only through the constructor,
        // message is still null.
        MessageEntity message = (MessageEntity) this.message;

        return this.entity.isGroup ? new MessageItem.GroupItem(message) : new MessageItem.PrivateItem(message);
    }
}
