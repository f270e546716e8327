package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an item may carry a contact, a reminder or neither.
 */
@Serializable
data class TodayItemDto(
    val type: String? = null,
    val contact: ContactDto? = null,
    val reminder: ReminderDto? = null,
)
