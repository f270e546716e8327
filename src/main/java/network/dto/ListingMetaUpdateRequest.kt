package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null field is left out of the update when defaults are not encoded.
 */
@Serializable(with = ListingMetaUpdateRequestSerializer::class)
data class ListingMetaUpdateRequest(
    val note: String? = null,
    val tag: String? = null,
    @SerialName("is_favorite")
    val isFavorite: Boolean? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, note: Any?, tag: Any?, isFavorite: Any?) : this(
        if ((seen0 and 0x1) == 0) null else note as String?,
        if ((seen0 and 0x2) == 0) null else tag as String?,
        if ((seen0 and 0x4) == 0) null else isFavorite as Boolean?,
    )
}
