package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object is a valid direct message with empty body.
 */
@Serializable
data class TeamSendMessageRequest(
    val kind: String = "direct",
    val body: String = "",
    val subject: String? = null,
    @SerialName("recipient_member_id")
    val recipientMemberId: Long? = null,
    @SerialName("target_roles")
    val targetRoles: List<String> = emptyList(),
)
