/*
 * Declares a reminder patch body in which every field is nullable and defaults to null; only dueAt
 * takes a different wire name, due_at.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReminderPatchRequest(
    val action: String? = null,
    val title: String? = null,
    val note: String? = null,
    @SerialName("due_at") val dueAt: String? = null,
    val recurrence: String? = null,
    val days: Int? = null,
    val hours: Int? = null,
)
