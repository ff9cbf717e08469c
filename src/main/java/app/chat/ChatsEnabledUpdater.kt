package app.chat

import ng.g_2

class ChatsEnabledUpdater(
    private val fragment: ChatsFragment
) : g_2<Boolean> {

    override suspend fun h(value: Boolean) {
        // The button mirrors the latest value; false disables it.
        fragment.getBinding().delete.isEnabled = value
    }
}
