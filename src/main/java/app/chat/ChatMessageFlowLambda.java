package app.chat;

import ag.l_2;

import app.data.ChatMessageRepository;
import app.data.entity.ChatsEntity;

public final class ChatMessageFlowLambda extends l_2 implements zf.a_2 {
    public final ChatMessageViewModel viewModel;
    public final ChatsEntity entity;


    public ChatMessageFlowLambda(ChatMessageViewModel viewModel, ChatsEntity entity) {
        super(0);
        this.viewModel = viewModel;
        this.entity = entity;
    }


    /**
     * Group chats and individual chats use separate queries, both keyed by package name and title.
     * The query is issued when C() runs, not in the constructor.
     */
    @Override
    public Object C() {
        ChatMessageRepository repository = viewModel.repository;
        ChatsEntity chatsEntity = entity;
        return chatsEntity.isGroup
                ? repository.sessionDao.getGroupMessages(chatsEntity.packageName, chatsEntity.title)
                : repository.sessionDao.getIndividualMessages(chatsEntity.packageName, chatsEntity.title);
    }
}
