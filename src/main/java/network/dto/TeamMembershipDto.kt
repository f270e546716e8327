package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults, so a partial or empty membership object still decodes.
 */
@Serializable(with = TeamMembershipDtoSerializer::class)
data class TeamMembershipDto(
    val id: Long = 0,
    val role: String = "",
    @SerialName("role_label") val roleLabel: String = "",
    val title: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, role: Any?, roleLabel: Any?, title: Any?) : this(
        if ((seen0 and 0x1) == 0) 0 else id as Long,
        if ((seen0 and 0x2) == 0) "" else role as String,
        if ((seen0 and 0x4) == 0) "" else roleLabel as String,
        if ((seen0 and 0x8) == 0) "" else title as String,
    )
}
