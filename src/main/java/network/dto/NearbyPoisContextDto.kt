package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false and the payload to null when the server leaves it out.
 */
@Serializable
internal data class NearbyPoisContextDto(
     @SerialName("has_coords") val hasCoords: Boolean = false,
     @SerialName("has_stored") val hasStored: Boolean = false,
     @SerialName("initial_payload") val initialPayload: NearbyPoisPayloadDto? = null,
     @SerialName("category_count") val categoryCount: Int = 0,
)
