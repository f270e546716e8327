/*
 * Carries a schedule creation request in which only filters lacks a default; title starts empty,
 * interval_hours at 6.0, max_items at 50 and is_enabled at true.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ExtractionScheduleCreateRequestSerializer::class)
data class ExtractionScheduleCreateRequest(
    val title: String = "",
    @SerialName("interval_hours")
    val intervalHours: Double = 6.0,
    val filters: ExtractionFilters,
    @SerialName("max_items")
    val maxItems: Int = 50,
    @SerialName("is_enabled")
    val isEnabled: Boolean = true,
)
