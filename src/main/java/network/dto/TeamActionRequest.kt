package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty body decodes to action "read" with no notification id.
 */
@Serializable
public data class TeamActionRequest(
    val action: String = "read",
    @SerialName("notification_id") val notificationId: Long? = null,
)
