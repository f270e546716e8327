package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * items defaults to empty, so a missing key decodes as no entries.
 */
@Serializable(with = ContractTimelineDataSerializer::class)
data class ContractTimelineData(
    val items: List<ContractTimelineItemDto> = emptyList(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen1: Int, items: Any?) : this(
        if ((seen1 and 0x1) == 0) emptyList() else items as List<ContractTimelineItemDto>,
    )

    companion object {
        val childSerializers = ChildSerializers(serializer<List<ContractTimelineItemDto>>())
    }
}
