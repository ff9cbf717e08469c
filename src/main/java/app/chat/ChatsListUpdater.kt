package app.chat

import androidx.core.view.isVisible
import ng.g_2

class ChatsListUpdater(
    private val fragment: ChatsFragment
) : g_2<List<ChatItem>> {

    override suspend fun h(value: List<ChatItem>) {
        // An empty list shows the empty layout; any entry hides it.
        fragment.getBinding().emptyLayout.isVisible = value.isEmpty()
        fragment.adapter.submitList(value)
    }
}
