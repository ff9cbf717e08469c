/*
 * Holds the chat list screen state. Chats observed from the repository's DAO are filtered by the
 * current date filter, then tagged with whether their key is in selectedIds, and exposed as one
 * StateFlow. Changing either the filter or the selection makes chats emit again, and allSelected
 * and anySelected are derived from that list.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.ChatMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChatsViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val dataSource = ChatMessageRepository(application)
    private val dateFilter = MutableStateFlow<DateFilter>(DateFilter.DatePreset.ALL)
    @JvmField val dateFilterFlow = dateFilter.asStateFlow()

    /**
     * Selection is matched by chat key, so a key whose chat is filtered out stays in the set but
     * does not mark any item.
     */
    @JvmField val selectedIds = MutableStateFlow<Set<String>>(emptySet())

    fun setDateFilter(dateFilter: DateFilter) {
        this.dateFilter.value = dateFilter
    }

    /**
     * Started eagerly with an empty list so that value can be read right away, as
     * SelectAllCoroutine does, before the DAO emits.
     */
    @JvmField val chats: StateFlow<List<ChatItem>> =
        combine(
            dataSource.chatsDao.observeChats().combine(dateFilterFlow) { chats, filter ->
                    // Keep chats whose last timestamp lies within the optional start/end bounds
                    chats.filter { chat ->
                        val startCond = filter.startTime?.let { it <= chat.lastTimestamp } ?: true
                        // Both bounds are inclusive and a null bound means no limit: with
                        // startTime 100 and endTime 200, a chat at 200 is kept and one at 201 is
                        // dropped.
                        val endCond = filter.endTime?.let { it >= chat.lastTimestamp } ?: true
                        startCond && endCond
                    }
                },
            selectedIds.asStateFlow()
        ) { chats, selected ->
            chats.map { chat -> ChatItem(chat, selected.contains(chat.key)) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * On an empty list all returns true, so allSelected is true while no chats are shown.
     */
    val allSelected: Flow<Boolean> = chats.map { list -> list.all { it.isSelected } }
    val anySelected: Flow<Boolean> = chats.map { list -> list.any { it.isSelected } }

}
