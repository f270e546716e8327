package network.dto

import kotlinx.serialization.Serializable

/**
 * All fields default to empty or zero, so an object with no keys decodes to an empty entry with
 * count 0.
 */
@Serializable(with = AgencyAttentionDtoSerializer::class)
data class AgencyAttentionDto(
    val kind: String = "",
    val title: String = "",
    val subtitle: String = "",
    val count: Int = 0,
    val level: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, kind: Any?, title: Any?, subtitle: Any?, count: Any?, level: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else kind as String,
        if ((seen0 and 0x2) == 0) "" else title as String,
        if ((seen0 and 0x4) == 0) "" else subtitle as String,
        if ((seen0 and 0x8) == 0) 0 else count as Int,
        if ((seen0 and 0x10) == 0) "" else level as String,
    )
}
