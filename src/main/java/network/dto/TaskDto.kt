package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One task of the task list: done or not, and how many of its items are still open
 * (app.util.isCompleted / openCount, ActionRunner kind 3).
 */
@Serializable
data class TaskDto(
    val id: Long = 0L,
    val title: String = "",
    val done: Boolean = false,
    @SerialName("open_items") val openItems: Int = 0,
)
