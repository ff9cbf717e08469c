package app.chat

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.insertSeparators
import androidx.paging.map
import app.data.entity.ChatsEntity
import app.data.entity.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A chat's messages, paged, as MessageItems: each one a group or private row, with a date row
 * before the first and wherever the day label changes.
 */
@Suppress("UNCHECKED_CAST")
fun ChatMessageViewModel.msgPagingFlow(entity: ChatsEntity): Flow<PagingData<Any>> =
    Pager(PagingConfig(pageSize = 30)) { ChatMessageFlowLambda(this, entity).invoke() as PagingSource<Int, MessageEntity> }.flow
        .map { page ->
            page.map<MessageEntity, Any> { MessageMapperContinuation(entity, null).invoke(it, null) }
                .insertSeparators { before, after -> MessageDiffContinuation(null).invoke(before, after, null) }
        }
