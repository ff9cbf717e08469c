package app.chat;

import of.k_2;

import tf.i_2;

import zf.q_2;

import app.messages.MessageItem;

@tf.e_2(
        c = "com.example.file_recovery.ui.chat_message.ChatMessageViewModel$getMessageFlow$2$2",
        f = "ChatMessageViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MessageDiffContinuation extends i_2 implements q_2 {
    public MessageItem previous;
    public MessageItem current;

    public MessageDiffContinuation(rf.d_2<? super MessageDiffContinuation> continuation) {
        super(3, (rf.d_2) continuation);
    }

    // A new instance is made for each pair, so successive pairs never share the previous/current
    // fields.
    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        MessageItem previousItem = (MessageItem) obj;
        MessageItem currentItem = (MessageItem) obj2;
        rf.d_2 continuation = (rf.d_2) obj3;
        MessageDiffContinuation messageDiffContinuation = new MessageDiffContinuation(continuation);
        messageDiffContinuation.previous = previousItem;
        messageDiffContinuation.current = currentItem;
        return messageDiffContinuation.i(k_2.a);
    }


    @Override
    public final Object i(Object obj) {
        dd.e_2.H(obj);
        MessageItem objPrevious = previous;
        MessageItem objCurrent = current;
        if (objCurrent != null) {
            if (objPrevious == null) {
                return new MessageItem.DateItem(objCurrent.getDisplayText());
            }
            if (!ag.k_2.a(objPrevious.getDisplayText(), objCurrent.getDisplayText())) {
                return new MessageItem.DateItem(objCurrent.getDisplayText());
            }
        }
        return null;
    }
}
