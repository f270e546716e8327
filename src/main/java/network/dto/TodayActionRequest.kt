/*
 * Declares a request that names a contact or a reminder by id, with action defaulting to
 * "complete", days to 1 and note to an empty string.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TodayActionRequest(
    @SerialName("contact_id") val contactId: Long? = null,
    @SerialName("reminder_id") val reminderId: Long? = null,
    val action: String = "complete",
    val days: Int = 1,
    val note: String = "",
)
