/*
 * Starts four collectors in the given scope, each binding one view-model flow to the fragment's
 * views. Each runs in its own coroutine, so one suspended collect never blocks the others.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatsInitObserver(
    private val fragment: ChatsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { ChatsStateCollector(fragment)() }
        scope.launch { ChatsSelectedCollector(fragment)() }
        scope.launch { ChatsEnabledCollector(fragment)() }
        scope.launch { ChatsListCollector(fragment)() }
    }
}
