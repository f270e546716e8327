package app.util

import network.dto.TaskDto

/** Whether the task is done (ActionRunner kind 3). */
fun TaskDto.isCompleted(): Boolean = done

/** How many of the task's items are still open (ActionRunner kind 3). */
fun TaskDto.openCount(): Int = openItems
