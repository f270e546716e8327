package notifications

import network.dto.NotificationDto

// ── UI state ──────────────────────────────────────────────────────────────────

data class NotificationsUiState(
    val userName: String,
    val items: List<NotificationDto>,
    val unreadCount: Int,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean,
    val isMarkingAllRead: Boolean,
    val hasMore: Boolean,
    val error: String?,
    val page: Int,
)
