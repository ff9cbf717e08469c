/*
 * Feeds each dateFilterFlow value into ChatsStateTextUpdater to relabel the date filter.
 */
package app.chat

class ChatsStateCollector(
    private val fragment: ChatsFragment
) {
    suspend operator fun invoke() {
        fragment.getViewModel().dateFilterFlow.collect(ChatsStateTextUpdater(fragment))
    }
}
