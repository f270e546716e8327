package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * id and title may be absent; items falls back to an empty list.
 */
@Serializable(with = ListingFeatureGroupDtoSerializer::class)
data class ListingFeatureGroupDto(
     val id: String? = null,
     val title: String? = null,
     val items: List<ListingFeatureItemDto> = emptyList(),
) {
    companion object {
        val childSerializers = ChildSerializers(null, null, serializer<List<ListingFeatureItemDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, items: Any?) : this(
        if ((seen0 and 0x1) == 0) null else id as String?,
        if ((seen0 and 0x2) == 0) null else title as String?,
        if ((seen0 and 0x4) == 0) emptyList() else items as List<ListingFeatureItemDto>,
    )
}
