/*
 * Relabels the date filter control with one string resource per DateFilter subtype.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector
import net.fileminer.android.R

class ChatsStateTextUpdater(
    private val fragment: ChatsFragment
) : FlowCollector<DateFilter> {

    override suspend fun emit(value: DateFilter) {
        // This when has no else branch, so it compiles only while its four branches cover every
        // DateFilter subtype; a new subtype needs a branch here.
        val textResourceId = when (value) {
            is DateFilter.DatePreset -> R.string.bd
            is DateFilter.Custom -> R.string.bg
            is DateFilter.Range -> R.string.bh
            is DateFilter.Recent -> R.string.bf
        }
        fragment.getBinding().dateFilter.setText(textResourceId)
    }
}
