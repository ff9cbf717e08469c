package app.chat2

class ChatsStateCollector(
    private val fragment: ChatsFragment
) {
    suspend operator fun invoke() {
        // Routes every dateFilter value into the filter text updater.
        fragment.viewModel.dateFilter.a(ChatsStateTextUpdater(fragment))
    }
}
