package app.chat

class ChatsEnabledCollector(
    private val fragment: ChatsFragment
) {
    suspend operator fun invoke() {
        // Routes every anySelected value into the delete button updater.
        fragment.getViewModel().anySelected.collect(ChatsEnabledUpdater(fragment))
    }
}
