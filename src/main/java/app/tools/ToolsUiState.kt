package app.tools

/**
 * The tools page's header state as the first-commit app/chat/ui/ListItemContent2 (kind 4) reads it: the signed-in user's
 * name and the unread notifications count on its top bar.
 */
data class ToolsUiState(
    val userName: String = "",
    val notificationBadgeCount: Int = 0,
)
