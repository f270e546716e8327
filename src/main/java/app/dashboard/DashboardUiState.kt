package app.dashboard

import app.flow.SessionRequest

/**
 * Screen state of the home dashboard: the counters, today's reminders, the latest notifications and
 * datasets, the licence config and the sync state.
 */
data class DashboardUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val message: String? = null,
    val metrics: DashboardStats = DashboardStats(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
    val reminders: List<ReminderRow> = emptyList(),
    val activities: List<HomeNotificationItem> = emptyList(),
    val tasks: List<TaskItem> = emptyList(),
    val config: SessionRequest = SessionRequest(),
    val unreadCount: Int = 0,
    val itemLimit: Int = 0,
    val crmEnabled: Boolean = false,
    val isSyncing: Boolean = false,
    val gpsCount: Int = 0,
    /** The first word of the signed-in user's name (app.dispatch.StateUpdater case 11). */
    val userName: String = "",
)
