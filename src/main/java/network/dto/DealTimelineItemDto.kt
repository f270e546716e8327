/*
 * Carries one deal timeline entry made of nine nullable strings, all defaulting to null, and is
 * converted by DealTimelineItemSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = DealTimelineItemSerializer::class)
data class DealTimelineItemDto(
    val kind: String? = null,
    val at: String? = null,
    val dayLabel: String? = null,
    val timeLabel: String? = null,
    val datetimeLabel: String? = null,
    val title: String? = null,
    val body: String? = null,
    val icon: String? = null,
    val typeLabel: String? = null
) {
    companion object {

    }
}
