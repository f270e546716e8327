/*
 * Groups nearby points of interest under a key and a label. found_count is a field separate from
 * the items list, and every field has a default.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = NearbyPoiGroupDtoSerializer::class)
data class NearbyPoiGroupDto(
    val key: String = "",
    val label: String = "",
    @SerialName("found_count") val foundCount: Int = 0,
    val items: List<NearbyPoiItemDto> = emptyList(),
) {
    companion object {
        /**
         * Only position 3, the items list, gets a prebuilt serializer; the other slots are null.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<NearbyPoiItemDto>>())
    }
}
