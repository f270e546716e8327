package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults, so a group with no items decodes to an empty list rather than failing.
 */
@Serializable(with = GlobalSearchGroupDtoSerializer::class)
data class GlobalSearchGroupDto(
  @SerialName("key") val key: String = "",
  @SerialName("label") val label: String = "",
  @SerialName("items") val items: List<GlobalSearchItemDto> = emptyList(),
) {
    companion object {
        val childSerializers = ChildSerializers(null, null, serializer<List<GlobalSearchItemDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, key: Any?, label: Any?, items: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else key as String,
        if ((seen0 and 0x2) == 0) "" else label as String,
        if ((seen0 and 0x4) == 0) emptyList() else items as List<GlobalSearchItemDto>,
    )
}
