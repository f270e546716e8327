/*
 * Pairs a TodayItemDto with a flag marking it overdue.
 */
package app.sheet

import network.dto.TodayItemDto

data class TodayTaskEntry(val item: TodayItemDto, val isOverdue: Boolean)
