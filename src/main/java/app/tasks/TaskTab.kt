package app.tasks

/** The task list's tabs (ActionRunner kind 3: a completed task opens Done, an open one All). */
enum class TaskTab { All, Done }

/** The task list's filter chips; ALL is the reset (ActionRunner kind 8). */
enum class TaskFilter { ALL }

/** The task list's state: the picked filter chip (ActionRunner kind 8). */
data class TaskListUiState(val filter: TaskFilter = TaskFilter.ALL)
