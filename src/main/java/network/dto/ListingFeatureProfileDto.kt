/*
 * Describes a listing's features as core entries, grouped entries, a details flag and a detail
 * count, all defaulted so an empty object is valid. The mask constructor gives each unread element
 * the same default as the primary constructor. For example, seen0 = 0x2 keeps groups and yields an
 * empty core, false and 0.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ListingFeatureProfileDtoSerializer::class)
data class ListingFeatureProfileDto(
    val core: List<ListingFeatureCoreDto> = emptyList(),
    val groups: List<ListingFeatureGroupDto> = emptyList(),
    val hasDetails: Boolean = false,
    val detailCount: Int = 0,
) {
    companion object {
        /**
         * Entries follow element order. Only the two list elements get a serializer here, and the
         * Boolean and Int slots are null.
         */
        val serializers = ChildSerializers(serializer<List<ListingFeatureCoreDto>>(), serializer<List<ListingFeatureGroupDto>>(), null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, core: Any?, groups: Any?, hasDetails: Any?, detailCount: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else core as List<ListingFeatureCoreDto>,
        if ((seen0 and 0x2) == 0) emptyList() else groups as List<ListingFeatureGroupDto>,
        if ((seen0 and 0x4) == 0) false else hasDetails as Boolean,
        if ((seen0 and 0x8) == 0) 0 else detailCount as Int,
    )
}
