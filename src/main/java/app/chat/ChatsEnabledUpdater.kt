/*
 * Copies each anySelected value onto the delete button's enabled state.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatsEnabledUpdater(
    private val fragment: ChatsFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.getBinding().delete.isEnabled = value
    }
}
