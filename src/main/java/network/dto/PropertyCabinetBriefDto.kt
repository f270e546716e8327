package network.dto

import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing name, color or icon takes these fallback values.
 */
@Serializable(with = PropertyCabinetBriefDtoSerializer::class)
data class PropertyCabinetBriefDto(
    val id: Long,
    val name: String = "",
    val color: String = "#6366f1",
    val icon: String = "fa-folder",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, id: Any?, name: Any?, color: Any?, icon: Any?) : this(
        id as Long,
        if ((seen and 0x2) == 0) "" else name as String,
        if ((seen and 0x4) == 0) "#6366f1" else color as String,
        if ((seen and 0x8) == 0) "fa-folder" else icon as String,
    )
}
