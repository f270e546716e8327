/*
 * Describes one listing feature with optional key, label, value and state text, a chip flag read
 * from is_chip, and a list of chip strings, plus a constructor that rebuilds it from a presence
 * mask.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ListingFeatureItemDtoSerializer::class)
data class ListingFeatureItemDto(
	val key: String? = null,
	val label: String? = null,
	val value: String? = null,
	val state: String? = null,
	@SerialName("is_chip")
	val isChip: Boolean = false,
	val chips: List<String> = emptyList(),
) {
    /**
     * Only the chips position carries a serializer; the five scalar positions hold null.
     */
    companion object {
        val childSerializers = ChildSerializers(null, null, null, null, null, serializer<List<String>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, key: Any?, label: Any?, value: Any?, state: Any?, isChip: Any?, chips: Any?) : this(
        if ((seen0 and 0x1) == 0) null else key as String?,
        if ((seen0 and 0x2) == 0) null else label as String?,
        if ((seen0 and 0x4) == 0) null else value as String?,
        if ((seen0 and 0x8) == 0) null else state as String?,
        if ((seen0 and 0x10) == 0) false else isChip as Boolean,
        if ((seen0 and 0x20) == 0) emptyList() else chips as List<String>,
    )
}
