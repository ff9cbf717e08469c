package app.chat2

class ChatsSelectedCollector(
    private val fragment: ChatsFragment
) {
    suspend operator fun invoke() {
        // Routes every selectedState value into the select button updater.
        fragment.viewModel.selectedState.a(ChatsSelectedUpdater(fragment))
    }
}
