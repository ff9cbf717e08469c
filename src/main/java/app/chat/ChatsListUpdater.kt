/*
 * Shows the empty placeholder for an empty chat list and passes every list to the fragment's
 * adapter.
 */
package app.chat

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class ChatsListUpdater(
    private val fragment: ChatsFragment
) : FlowCollector<List<ChatItem>> {

    override suspend fun emit(value: List<ChatItem>) {
        // An empty list shows emptyLayout; any non-empty list hides it.
        fragment.getBinding().emptyLayout.isVisible = value.isEmpty()
        fragment.adapter.submitList(value)
    }
}
