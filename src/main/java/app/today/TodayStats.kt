package app.today

import network.dto.TodayData

/** Figures of today's list. */
object TodayStats {
    /** How many of today's items are done: the server's count, else the done list's size. */
    @JvmStatic
    fun completedCount(data: TodayData): Int = data.stats?.done ?: data.done.size
}
