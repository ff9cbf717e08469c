package app.chat

class ChatsSelectedCollector(
    private val fragment: ChatsFragment
) {
    suspend operator fun invoke() {
        // Routes every allSelected value into the select-all updater.
        fragment.getViewModel().allSelected.collect(ChatsSelectedUpdater(fragment))
    }
}
