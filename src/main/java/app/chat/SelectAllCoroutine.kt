/*
 * Selects every chat currently shown under the date filter, replacing any earlier selection.
 */
package app.chat

class SelectAllCoroutine(private val viewModel: ChatsViewModel) {
    operator fun invoke() {
        viewModel.selectedIds.value = viewModel.chats.value.map { it.entity.key }.toSet()
    }
}
