/*
 * Coroutine body that deletes every selected chat. It collects the entities of ChatItems marked
 * selected in the view model's chats and removes those rows through the chats DAO. Then it deletes
 * each chat's messages through the session DAO. It makes no suspending calls, so one invokeSuspend
 * run does all the work on the dispatcher chosen by whoever launches it.
 */
package app.chat;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.ChatMessageRepository;
import app.data.entity.ChatsEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.file_recovery.ui.chat_message.chat.ChatsViewModel$deleteSelected$1", f = "ChatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelectedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatsViewModel viewModel;

    public DeleteSelectedJob(ChatsViewModel chatsViewModel, Continuation<? super DeleteSelectedJob> continuation) {
        // Arity 2 matches a coroutine block taking a CoroutineScope and a Continuation.
        super(2, (Continuation) continuation);
        this.viewModel = chatsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same view model and to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new DeleteSelectedJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSelectedJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any deletion begins.
        ResultKt.throwOnFailure(obj);
        ChatsViewModel chatsViewModel = this.viewModel;
        // A single read of the current chats value; anything that changes afterwards is not seen
        // by this run.
        Iterable chats = (Iterable) chatsViewModel.chats.getValue();
        ArrayList selected = new ArrayList();
        for (Object item : chats) {
            if (((ChatItem) item).isSelected) {
                selected.add(item);
            }
        }
        // Presized to the number of selected items, since selected is a collection.
        ArrayList entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator it = selected.iterator();
        while (it.hasNext()) {
            entities.add(((ChatItem) it.next()).entity);
        }
        ChatMessageRepository chatMessageRepository = chatsViewModel.dataSource;
        // Chat rows are deleted before their messages; an empty selection passes an empty list
        // here and deletes no messages.
        chatMessageRepository.chatsDao.deleteChats(entities);
        Iterator it2 = entities.iterator();
        while (it2.hasNext()) {
            ChatsEntity chatsEntity = (ChatsEntity) it2.next();
            // Group and individual chats use different message deletes, each keyed by the entity's
            // package name and title.
            if (chatsEntity.isGroup) {
                chatMessageRepository.sessionDao.deleteGroupMessages(chatsEntity.packageName, chatsEntity.title);
            } else {
                chatMessageRepository.sessionDao.deleteIndividualMessages(chatsEntity.packageName, chatsEntity.title);
            }
        }
        return Unit.INSTANCE;
    }
}
