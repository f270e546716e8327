package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title lacks a default, so it must be present. The empty strings and nulls are defaults used
 * when the other keys are absent.
 */
@Serializable
data class ReminderDto(
    val id: Long? = null,
    val title: String,
    val note: String = "",
    @SerialName("contact_id")
    val contactId: Long? = null,
    @SerialName("contact_name")
    val contactName: String = "",
    @SerialName("due_at")
    val dueAt: String? = null,
    val done: Boolean = false,
    val token: String = "",
    val recurrence: String = "",
    @SerialName("series_id")
    val seriesId: Long? = null,
)
