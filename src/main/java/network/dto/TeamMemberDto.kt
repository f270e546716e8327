package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so a member object without id cannot be decoded.
 */
@Serializable
data class TeamMemberDto(
    val id: Long, @SerialName("user_id") val userId: Long = 0L, val name: String = "", val phone: String = "",
    val role: String = "", @SerialName("role_label") val roleLabel: String = "", val title: String = "", @SerialName("is_active") val isActive: Boolean = true,
) { companion object }
