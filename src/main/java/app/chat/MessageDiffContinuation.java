/*
 * Decides, for a pair of adjacent message items, whether a date item is produced. A date item
 * carrying the current item's display text is returned when there is no previous item or when the
 * two display texts differ. Otherwise, or when the current item is null, the result is null. For
 * example, previous "Mon" and current "Tue" yield DateItem("Tue"), while two "Mon" items yield
 * null.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.messages.MessageItem;

@DebugMetadata(
        c = "com.example.file_recovery.ui.chat_message.ChatMessageViewModel$getMessageFlow$2$2",
        f = "ChatMessageViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MessageDiffContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public MessageItem previous;
    public MessageItem current;

    public MessageDiffContinuation(Continuation<? super MessageDiffContinuation> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MessageItem previousItem = (MessageItem) obj;
        MessageItem currentItem = (MessageItem) obj2;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps the two fields from being shared between pairs; the body
        // never suspends, so its result is returned directly.
        MessageDiffContinuation messageDiffContinuation = new MessageDiffContinuation(continuation);
        messageDiffContinuation.previous = previousItem;
        messageDiffContinuation.current = currentItem;
        return messageDiffContinuation.invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failed Result; invoke always passes Unit, so this
        // only matters on other resume paths.
        ResultKt.throwOnFailure(result);
        MessageItem previousItem = previous;
        MessageItem currentItem = current;
        if (currentItem != null) {
            if (previousItem == null) {
                return new MessageItem.DateItem(currentItem.getDisplayText());
            }
            if (!Intrinsics.areEqual(previousItem.getDisplayText(), currentItem.getDisplayText())) {
                return new MessageItem.DateItem(currentItem.getDisplayText());
            }
        }
        return null;
    }
}
