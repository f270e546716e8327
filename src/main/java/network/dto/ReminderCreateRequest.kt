package network.dto

import app.serial.SerializableMarker

/**
 * Only title and dueAt have no default, so every caller must give them.
 */
@SerializableMarker
data class ReminderCreateRequest(
    val title: String,
    val dueAt: String,
    val note: String = "",
    val recurrence: String = "",
    val contactId: Long? = null,
    val token: String = "",
)
