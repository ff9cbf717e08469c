package app.chat2

import androidx.core.view.isVisible
import ng.g_2

class ChatsListUpdater(
    private val fragment: ChatsFragment
) : g_2<List<Chat>> {

    override suspend fun h(value: List<Chat>) {
        // An empty list shows the empty layout; any entry hides it.
        fragment.binding.emptyLayout.isVisible = value.isEmpty()
        fragment.adapter.submitList(value)
    }
}
