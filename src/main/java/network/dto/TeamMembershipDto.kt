package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults, so a partial or empty membership object still decodes.
 */
@Serializable
data class TeamMembershipDto(
    val id: Long = 0,
    val role: String = "",
    @SerialName("role_label") val roleLabel: String = "",
    val title: String = "",
)
