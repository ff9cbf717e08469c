package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatsInitObserver(
    private val fragment: ChatsFragment
) {
    /**
     * Each collector runs in its own coroutine, so one suspended collection never blocks the
     * others.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { ChatsStateCollector(fragment)() }
        scope.launch { ChatsSelectedCollector(fragment)() }
        scope.launch { ChatsEnabledCollector(fragment)() }
        scope.launch { ChatsListCollector(fragment)() }
    }
}
