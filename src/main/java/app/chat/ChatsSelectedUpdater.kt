package app.chat

import ng.g_2

class ChatsSelectedUpdater(
    private val fragment: ChatsFragment
) : g_2<Boolean> {

    override suspend fun h(value: Boolean) {
        // The button mirrors the latest value; false clears the selection.
        fragment.getBinding().selectAll.isSelected = value
    }
}
