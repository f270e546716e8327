package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing next action stays null and a missing preview becomes an empty list.
 */
@Serializable
data class DealFollowUpResponse(
    @SerialName("next_action")
    val nextAction: DealNextActionDto? = null,
    @SerialName("timeline_preview")
    val timelinePreview: List<DealTimelineItem> = emptyList(),
)
