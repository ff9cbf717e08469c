/*
 * Feeds each chats list from the view model into ChatsListUpdater.
 */
package app.chat

class ChatsListCollector(
    private val fragment: ChatsFragment
) {
    suspend operator fun invoke() {
        fragment.getViewModel().chats.collect(ChatsListUpdater(fragment))
    }
}
