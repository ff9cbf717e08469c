/*
 * Marks the select-all control selected when allSelected emits true and clears it on false.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatsSelectedUpdater(
    private val fragment: ChatsFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.getBinding().selectAll.isSelected = value
    }
}
