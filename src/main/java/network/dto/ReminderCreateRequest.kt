package network.dto

import kotlinx.serialization.Serializable

/**
 * Only title and dueAt have no default, so every caller must give them.
 */
@Serializable
data class ReminderCreateRequest(
    val title: String,
    val dueAt: String,
    val note: String = "",
    val recurrence: String = "",
    val contactId: Long? = null,
    val token: String = "",
)
