package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false and the payload to null when the server leaves it out.
 */
@Serializable(with = NearbyPoisContextDtoSerializer::class)
data class NearbyPoisContextDto(
     @SerialName("has_coords") val hasCoords: Boolean = false,
     @SerialName("has_stored") val hasStored: Boolean = false,
     @SerialName("initial_payload") val initialPayload: NearbyPoisPayloadDto? = null,
     @SerialName("category_count") val categoryCount: Int = 0,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, hasCoords: Any?, hasStored: Any?, initialPayload: Any?, categoryCount: Any?) : this(
        if ((seen0 and 0x1) == 0) false else hasCoords as Boolean,
        if ((seen0 and 0x2) == 0) false else hasStored as Boolean,
        if ((seen0 and 0x4) == 0) null else initialPayload as NearbyPoisPayloadDto?,
        if ((seen0 and 0x8) == 0) 0 else categoryCount as Int,
    )
}
