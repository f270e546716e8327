package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null field is left out of the update when defaults are not encoded.
 */
@Serializable
data class ListingMetaUpdateRequest(
    val note: String? = null,
    val tag: String? = null,
    @SerialName("is_favorite")
    val isFavorite: Boolean? = null,
)
