package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty body decodes to action "read" with no notification id.
 */
@Serializable(with = TeamActionRequestSerializer::class)
public data class TeamActionRequest(
    val action: String = "read",
    @SerialName("notification_id") val notificationId: Long? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, action: Any?, notificationId: Any?) : this(
        if ((seen0 and 0x1) == 0) "read" else action as String,
        if ((seen0 and 0x2) == 0) null else notificationId as Long?,
    )
}
