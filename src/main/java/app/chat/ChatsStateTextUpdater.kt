package app.chat

import net.fileminer.android.R
import ng.g_2

class ChatsStateTextUpdater(
    private val fragment: ChatsFragment
) : g_2<DateFilter> {

    override suspend fun h(value: DateFilter) {
        // The when has no else, so each new DateFilter subtype needs its own label here.
        val textResourceId = when (value) {
            is DateFilter.DatePreset -> R.string.bd
            is DateFilter.Custom -> R.string.bg
            is DateFilter.Range -> R.string.bh
            is DateFilter.Recent -> R.string.bf
        }
        fragment.getBinding().dateFilter.setText(textResourceId)
    }
}
