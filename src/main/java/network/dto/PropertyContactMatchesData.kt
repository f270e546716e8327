/*
 * Holds the result of a property-to-contact match query with every field defaulted. It also
 * provides two pieces for its custom serializer: a table of child serializers, and a constructor
 * that picks each field from a presence mask.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PropertyContactMatchesDataSerializer::class)
data class PropertyContactMatchesData(
    val eligible: Boolean = false,
    val forbidden: Boolean = false,
    val message: String? = null,
    val matches: List<PropertyContactMatchItemDto> = emptyList(),
    @SerialName("total_count") val totalCount: Int = 0,
) {
    companion object {
        /**
         * Only position 3, the matches list, gets a serializer, looked up by its full generic
         * type. The other four positions are null.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<PropertyContactMatchItemDto>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, eligible: Any?, forbidden: Any?, message: Any?, matches: Any?, totalCount: Any?) : this(
        if ((seen0 and 0x1) == 0) false else eligible as Boolean,
        if ((seen0 and 0x2) == 0) false else forbidden as Boolean,
        if ((seen0 and 0x4) == 0) null else message as String?,
        if ((seen0 and 0x8) == 0) emptyList() else matches as List<PropertyContactMatchItemDto>,
        if ((seen0 and 0x10) == 0) 0 else totalCount as Int,
    )
}
