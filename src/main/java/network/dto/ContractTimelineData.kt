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
    companion object {
        val childSerializers = ChildSerializers(serializer<List<ContractTimelineItemDto>>())
    }
}
