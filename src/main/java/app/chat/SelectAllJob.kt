package app.chat

import kotlinx.coroutines.CoroutineScope

/** The launch block of ToggleSelectAllAction: selects every chat shown (SelectAllCoroutine). */
class SelectAllJob(private val viewModel: ChatsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SelectAllCoroutine(viewModel)()
}
