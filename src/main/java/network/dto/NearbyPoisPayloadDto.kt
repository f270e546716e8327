/*
 * Holds a nearby points-of-interest result: ok and cached flags, a fetch time and its label,
 * radiusM, found, total and missing counts, and lists of groups and highlights. Each field has a
 * default. The mask constructor below falls back to those same defaults for elements that were not
 * read.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = NearbyPoisPayloadDtoSerializer::class)
data class NearbyPoisPayloadDto(
	val ok: Boolean = true,
	val cached: Boolean = false,
	@SerialName("fetched_at")
	val fetchedAt: String? = null,
	@SerialName("fetched_at_label")
	val fetchedAtLabel: String? = null,
	@SerialName("radius_m")
	val radiusM: Int? = null,
	@SerialName("found_count")
	val foundCount: Int = 0,
	@SerialName("total_count")
	val totalCount: Int = 0,
	@SerialName("missing_count")
	val missingCount: Int = 0,
	val groups: List<NearbyPoiGroupDto> = emptyList(),
	val highlights: List<NearbyPoiItemDto> = emptyList(),
) {
    companion object {
        /**
         * Only the groups and highlights positions, indices 8 and 9, carry list serializers; the
         * eight scalar positions hold null.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, serializer<List<NearbyPoiGroupDto>>(), serializer<List<NearbyPoiItemDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, ok: Any?, cached: Any?, fetchedAt: Any?, fetchedAtLabel: Any?, radiusM: Any?, foundCount: Any?, totalCount: Any?, missingCount: Any?, groups: Any?, highlights: Any?) : this(
        if ((seen0 and 0x1) == 0) true else ok as Boolean,
        if ((seen0 and 0x2) == 0) false else cached as Boolean,
        if ((seen0 and 0x4) == 0) null else fetchedAt as String?,
        if ((seen0 and 0x8) == 0) null else fetchedAtLabel as String?,
        if ((seen0 and 0x10) == 0) null else radiusM as Int?,
        if ((seen0 and 0x20) == 0) 0 else foundCount as Int,
        if ((seen0 and 0x40) == 0) 0 else totalCount as Int,
        if ((seen0 and 0x80) == 0) 0 else missingCount as Int,
        if ((seen0 and 0x100) == 0) emptyList() else groups as List<NearbyPoiGroupDto>,
        if ((seen0 and 0x200) == 0) emptyList() else highlights as List<NearbyPoiItemDto>,
    )
}
