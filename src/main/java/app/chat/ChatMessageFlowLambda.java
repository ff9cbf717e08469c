package app.chat;

import app.data.ChatMessageRepository;
import app.data.entity.ChatsEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageFlowLambda extends Lambda<Object> implements Function0<Object> {
    public final ChatMessageViewModel viewModel;
    public final ChatsEntity entity;


    public ChatMessageFlowLambda(ChatMessageViewModel viewModel, ChatsEntity entity) {
        super(0);
        this.viewModel = viewModel;
        this.entity = entity;
    }


    /**
     * Group chats and individual chats use separate queries, both keyed by package name and title.
     * The query is issued when invoke() runs, not in the constructor.
     */
    @Override
    public Object invoke() {
        ChatMessageRepository repository = viewModel.repository;
        ChatsEntity chatsEntity = entity;
        return chatsEntity.isGroup
                ? repository.sessionDao.getGroupMessages(chatsEntity.packageName, chatsEntity.title)
                : repository.sessionDao.getIndividualMessages(chatsEntity.packageName, chatsEntity.title);
    }
}
