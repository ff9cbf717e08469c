package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block of ToggleSelectAllAction: selects every chat shown (SelectAllCoroutine). */
class SelectAllJob(private val viewModel: ChatsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SelectAllCoroutine(viewModel)()
}
