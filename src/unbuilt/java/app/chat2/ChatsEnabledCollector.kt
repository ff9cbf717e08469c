package app.chat2

class ChatsEnabledCollector(
    private val fragment: ChatsFragment
) {
    suspend operator fun invoke() {
        // Routes every enabledState value into the action button updater.
        fragment.viewModel.enabledState.a(ChatsEnabledUpdater(fragment))
    }
}
