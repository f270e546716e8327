/*
 * Groups a day's items into overdue, today and done lists, with optional stats and a date string.
 * The seenMask constructor gives each unread list an empty list and sets unread stats or date to
 * null, so the three lists are never null. equals and hashCode start with date and then follow the
 * element order. The companion holds list serializers for the three list positions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
@Serializable(with = TodayDataSerializer::class)
class TodayData {

    val overdue: List<TodayItemDto>

    val today: List<TodayItemDto>

    val done: List<TodayItemDto>

    val stats: TodayStatsDto?

    val date: String?
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TodayData) {
            return false
        }
        val that = other
        if (this.date != that.date) {
            return false
        }
        if (this.overdue != that.overdue) {
            return false
        }
        if (this.today != that.today) {
            return false
        }
        if (this.done != that.done) {
            return false
        }
        if (this.stats != that.stats) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        var result: Int
        // The fold order is date, overdue, today, done, stats. This is the element order the
        // constructor's bits use, not the property order above.
        result = (if (this.date != null) this.date.hashCode() else 0) * 31 + this.overdue.hashCode()
        result = result * 31 + this.today.hashCode()
        result = result * 31 + this.done.hashCode()
        result = result * 31 + if (this.stats != null) {
            this.stats.hashCode()
        } else {
            0
        }
        return result
    }

    override fun toString(): String {
        return "TodayData(date=" + this.date + ", overdue=" + this.overdue + ", today=" + this.today + ", done=" + this.done + ", stats=" + this.stats + ")"
    }

    companion object {
        @JvmField
        val childSerializers = ChildSerializers(
            null,
            ArrayListSerializer(TodayItemDtoSerializer),
            ArrayListSerializer(TodayItemDtoSerializer),
            ArrayListSerializer(TodayItemDtoSerializer),
            null,
        )
    }

    constructor(
        seenMask: Int,
        date: String?,
        overdue: List<TodayItemDto>?,
        today: List<TodayItemDto>?,
        done: List<TodayItemDto>?,
        stats: TodayStatsDto?
    ) {
        // The bits are date 1, overdue 2, today 4, done 8 and stats 0x10; e.g. seenMask 6 keeps
        // overdue and today, gives an empty done list, and sets date and stats to null.
        if (seenMask and 1 == 0) this.date = null else this.date = date
        if (seenMask and 2 == 0) this.overdue = emptyList() else this.overdue = overdue!!
        if (seenMask and 4 == 0) this.today = emptyList() else this.today = today!!
        if (seenMask and 8 == 0) this.done = emptyList() else this.done = done!!
        if (seenMask and 0x10 == 0) this.stats = null else this.stats = stats
    }
}
