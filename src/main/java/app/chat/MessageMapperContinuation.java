package app.chat;

import of.k_2;

import tf.i_2;

import zf.p_2;

import app.data.entity.ChatsEntity;
import app.data.entity.MessageEntity;
import app.messages.MessageItem;

@tf.e_2(
        c = "com.example.file_recovery.ui.chat_message.ChatMessageViewModel$getMessageFlow$2$1",
        f = "ChatMessageViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MessageMapperContinuation extends i_2 implements p_2 {
    public Object chat;
    public final ChatsEntity entity;

    public MessageMapperContinuation(ChatsEntity entity, rf.d_2<? super MessageMapperContinuation> continuation) {
        super(2, (rf.d_2) continuation);
        this.entity = entity;
    }

    @Override
    public final Object I(Object obj, Object obj2) {
        return ((MessageMapperContinuation) (Object) a((MessageEntity) obj, (rf.d_2) obj2)).i(k_2.a);
    }

    // A new instance is built for every element, so each mapping keeps its own chat field.
    @Override
    public final rf.d_2<k_2> a(Object obj, rf.d_2<?> continuation) {
        MessageMapperContinuation messageMapperContinuation = new MessageMapperContinuation(this.entity, (rf.d_2) continuation);
        messageMapperContinuation.chat = obj;
        return (rf.d_2<k_2>) (rf.d_2) messageMapperContinuation;
    }

    @Override
    public final Object i(Object obj) {
        dd.e_2.H(obj);
        MessageEntity entity = (MessageEntity) this.chat;

        return this.entity.isGroup ? new MessageItem.GroupItem(entity) : new MessageItem.PrivateItem(entity);
    }
}
