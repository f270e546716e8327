package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing next action stays null and a missing preview becomes an empty list.
 */
@Serializable(with = DealFollowUpResponseSerializer::class)
data class DealFollowUpResponse(
    @SerialName("next_action")
    val nextAction: DealNextActionDto? = null,
    @SerialName("timeline_preview")
    val timelinePreview: List<DealTimelineItemDto> = emptyList(),
) {
    companion object {
        val childSerializers = ChildSerializers(null, serializer<List<DealTimelineItemDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, nextAction: Any?, timelinePreview: Any?) : this(
        if ((seen0 and 0x1) == 0) null else nextAction as DealNextActionDto?,
        if ((seen0 and 0x2) == 0) emptyList() else timelinePreview as List<DealTimelineItemDto>,
    )
}
