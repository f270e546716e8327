/*
 * Holds the hub's display state; the defaults describe an idle screen with an empty name and no
 * counts.
 */
package app.privonix

data class PrivoNixUiState(
    val userName: String = "",
    val notificationBadgeCount: Int = 0,
    val teamUnreadCount: Int = 0,
    val isRefreshing: Boolean = false,
    val isLoggingOut: Boolean = false,
)
