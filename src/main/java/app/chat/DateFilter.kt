package app.chat

import java.util.Calendar

/**
 * The chat list's date filter: chats whose last time lies in [startTime, endTime] are kept; a null
 * bound leaves that side open.
 */
sealed class DateFilter(val startTime: Long?, val endTime: Long?) {
    /** No limit. */
    object DatePreset : DateFilter(null, null) {
        @JvmField
        val ALL: DatePreset = this
    }

    /** From a time before now up to now. */
    sealed class Recent(startTime: Long) : DateFilter(startTime, null)

    class OneWeek : Recent(System.currentTimeMillis() - 7 * 86_400_000L)

    class OneMonth : Recent(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis)

    /** A range the user picked. */
    sealed class Custom(startTime: Long, endTime: Long) : DateFilter(startTime, endTime)

    /** From the start day's midnight to the end of the end day. */
    class Range(start: Calendar, end: Calendar) : Custom(start.timeInMillis, end.timeInMillis + 86_400_000L - 1)
}
