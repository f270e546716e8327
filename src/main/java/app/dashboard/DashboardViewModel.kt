/*
 * Builds the dashboard screen state from the dashboard, contact and sync repositories and exposes
 * it as one read-only StateFlow. On creation, four coroutines start at once in viewModelScope:
 * contact loading, a first dashboard fetch, a sync status check and a session collector. Their
 * updates to the shared state can therefore land in any order. Every write goes through update
 * with copy, so each writer replaces only its own fields. A successful fetch maps stats,
 * reminders, notifications, datasets and license into UI models, while a failed one keeps the last
 * data and sets only the message.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import app.api.CrmRepository
import app.api.DashboardRepository
import app.api.SyncRepository
import app.dossier.share.TextFormatter
import app.flow.SessionStore
import app.flow.SessionRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val sessionStore: SessionStore,
    private val dashboardRepository: DashboardRepository,
    private val crmRepository: CrmRepository,
    private val syncRepository: SyncRepository,
) : ViewModel() {

    /**
     * Starts in the loading state with a default SessionRequest, which stays until a fetched
     * dashboard carries a license.
     */
    internal val _uiState = MutableStateFlow(
        DashboardUiState(
            isLoading = true,
            config = SessionRequest(),
        )
    )
    /**
     * Read-only view of the same flow, for the UI to collect.
     */
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    /**
     * These launches run concurrently, not in written order, so the dashboard fetch does not wait
     * for contacts to load.
     */
    init {
        viewModelScope.launch { loadInitialData() }
        viewModelScope.launch { refreshDashboard(forceRefresh = false) }
        viewModelScope.launch { syncStatus() }
        // The greeting: the signed-in user's first name (StateUpdater case 11).
        viewModelScope.launch { sessionStore.session.collect(app.dispatch.StateUpdater(11, this@DashboardViewModel)) }
    }

    /** Pull to refresh: reloads the dashboard with the refresh indicator. */
    fun refresh() {
        viewModelScope.launch { refreshDashboard(forceRefresh = true) }
    }

    /** Loads the contacts that today's reminders refer to. */
    private suspend fun loadInitialData() {
        crmRepository.loadContacts()
    }

    private suspend fun refreshDashboard(forceRefresh: Boolean) {
        // Full loading shows only on a non-forced fetch while no contacts have been counted. For
        // example, a first fetch with contacts at 0 gives isLoading true, but a later one after
        // contacts reach 12 does not. A forced refresh shows the refresh indicator instead. The
        // old message is cleared either way.
        _uiState.update { it.copy(isLoading = !forceRefresh && it.metrics.contacts == 0, isRefreshing = forceRefresh, message = null) }
        when (val result = dashboardRepository.fetchDashboard()) {
            is Success -> {
                val dashboard = result.data
                val stats = dashboard.stats
                val license = dashboard.license
                if (license != null) {
                    // The license is saved to the session before the state changes, and a missing
                    // license leaves the stored one untouched.
                    sessionStore.saveLicenseStatus(license)
                }
                // remaining never goes negative, and percent is integer division clamped to
                // 0..100. For example, 3 done of 8 gives remaining 5 and percent 37, while 10 done
                // of 8 gives 0 and 100.
                val remaining = (stats.todayTasksTotal - stats.todayTasksDone).coerceAtLeast(0)
                val percent = if (stats.todayTasksTotal > 0) {
                    ((stats.todayTasksDone * 100) / stats.todayTasksTotal).coerceIn(0, 100)
                } else {
                    // With no tasks today percent is 0, which also avoids dividing by zero.
                    0
                }
                // Replaces every dashboard field in one update. DashboardStats takes positional
                // arguments, so their order must match its constructor. A reminder row's id is the
                // reminder id, else the contact id, else the list index, and only five rows are
                // kept. License notices are filtered before take(6), so hidden ones use no slots.
                // unreadCount is the larger of the server count and the unread items in the list,
                // e.g. 2 and 3 gives 3.
                _uiState.update { previous ->
                    previous.copy(
                        isLoading = false,
                        isRefreshing = false,
                        message = null,
                        metrics = DashboardStats(
                            stats.newFilesToday,
                            stats.properties,
                            stats.newFilesToday,
                            stats.deals,
                            0,
                            stats.contacts,
                            stats.contactsNew,
                            stats.overdueCount,
                            stats.overdueFollowups,
                            stats.todayTasksTotal,
                            stats.todayTasksDone,
                            remaining,
                            percent,
                            0,
                            stats.activeReminders,
                        ),
                        reminders = dashboard.todayPreview.mapIndexed { index, item ->
                            ReminderRow(
                                id = item.reminder?.id?.toString() ?: item.contact?.id?.toString() ?: index.toString(),
                                contactId = item.contact?.id,
                                reminderId = item.reminder?.id,
                                title = item.reminder?.title ?: item.contact?.fullName ?: "کار امروز",
                                subtitle = item.contact?.customerType ?: item.contact?.phone ?: "—",
                                // A blank due date on the reminder does not fall back to the contact's follow-up date.
                                time = item.reminder?.dueAt.let { dueAt ->
                                    if (dueAt != null) {
                                        // A non-blank date is formatted with its time first, then
                                        // as a date only, and becomes the dash when both
                                        // formatters return null.
                                        dueAt.takeIf { it.isNotBlank() }
                                            ?.let { TextFormatter.formatDateTime(it) ?: TextFormatter.formatDate(it) }
                                    } else {
                                        // Used only when the reminder has no due date at all,
                                        // including when there is no reminder.
                                        item.contact?.nextFollowUpAt?.takeIf { it.isNotBlank() }
                                            ?.let { TextFormatter.formatDateTime(it) ?: TextFormatter.formatDate(it) }
                                    }
                                } ?: "—",
                                type = when (item.type?.lowercase()) {
                                    "تماس", "call" -> TaskType.Call
                                    "بازدید", "visit" -> TaskType.Visit
                                    "follow_up", "پیگیری" -> TaskType.FollowUp
                                    else -> TaskType.Reminder
                                },
                            )
                        }.take(5),
                        activities = dashboard.notifications.map { item ->
                            HomeNotificationItem(
                                id = item.id.toString(),
                                title = item.title,
                                timeAgo = TextFormatter.formatTimestamp(item.createdAt),
                                type = when (item.type?.lowercase()) {
                                    "customer_match" -> NotificationType.NewMatch
                                    "price_drop" -> NotificationType.PriceDrop
                                    "license_expiry" -> NotificationType.License
                                    "extract_complete", "extract_schedule_due", "new_dataset", "extract_schedule_created" -> NotificationType.ExtractSuccess
                                    "reminder_call", "today_digest", "overdue_followup", "reminder_visit" -> NotificationType.FollowUp
                                    "support_reply" -> NotificationType.Support
                                    "product_update", "announcement", "welcome", "app_update" -> NotificationType.Announcement
                                    else -> NotificationType.General
                                },
                                deepLink = item.deepLink,
                                body = item.body,
                            )
                        }.filter {
                            // License notices are hidden while the license is active and not about to expire.
                            !(it.type == NotificationType.License && license != null && license.valid && !license.expiringSoon)
                        }.take(6),
                        tasks = dashboard.latestDatasets.take(4).map { dataset ->
                            TaskItem(
                                id = dataset.id,
                                city = dataset.city,
                                district = dataset.district,
                                type = dataset.transactionType,
                                count = dataset.itemCount,
                                createdAt = dataset.createdAt,
                                thumbnailUrl = dataset.thumbnailUrl,
                                thumbnailUrls = dataset.thumbnailUrls,
                            )
                        },
                        config = if (license != null) {
                            // Each feature flag is false when the license has no features block.
                            val features = license.features
                            SessionRequest(
                                license.valid,
                                license.plan,
                                license.expiresAt,
                                license.daysRemaining,
                                license.expiringSoon,
                                features != null && features.crmMobile,
                                features != null && features.lightExtract,
                                features != null && features.filingView,
                            )
                        } else {
                            // Without a license, the previous config is kept, and so is the
                            // previous crmEnabled below.
                            previous.config
                        },
                        unreadCount = maxOf(dashboard.notificationsUnread, dashboard.notifications.count { !it.isRead }),
                        itemLimit = 500,
                        crmEnabled = license?.features?.crmMobile ?: previous.crmEnabled,
                    )
                }
            }
            is ErrorDetails -> {
                // On failure only the flags and the message change, so metrics, lists and config
                // from the last success stay on screen.
                _uiState.update { previous ->
                    previous.copy(
                        isLoading = false,
                        isRefreshing = false,
                        message = result.message,
                    )
                }
            }
        }
    }

    /**
     * Loads contacts, runs a sync and records the pending count. It then starts a forced refresh
     * in a new coroutine, so it returns without waiting for the dashboard.
     */
    internal suspend fun syncAndLoad() {
        _uiState.update { it.copy(isSyncing = true) }
        crmRepository.loadContacts()
        // Success clears the pending count, while an error reads the repository count again and
        // shows it.
        when (syncRepository.runSync()) {
            is Success<*> -> {
                _uiState.update { it.copy(gpsCount = 0, isSyncing = false) }
            }
            is ErrorDetails -> {
                val items = syncRepository.countFetchedItems()
                _uiState.update { it.copy(gpsCount = items, isSyncing = false) }
            }
        }
        // Launched rather than awaited, so the refresh indicator appears after isSyncing is
        // already false.
        viewModelScope.launch { refreshDashboard(forceRefresh = true) }
    }

    /**
     * Unlike syncAndLoad, shows the pre-sync count while the sync runs, and loads neither contacts
     * nor the dashboard afterwards.
     */
    private suspend fun syncStatus() {
        _uiState.update { it.copy(isSyncing = true) }
        val items = syncRepository.countFetchedItems()
        _uiState.update { it.copy(gpsCount = items) }
        when (syncRepository.runSync()) {
            is Success<*> -> {
                _uiState.update { it.copy(gpsCount = 0, isSyncing = false) }
            }
            is ErrorDetails -> {
                // Counted again after the failed sync, since it may differ from the count read
                // before it.
                val pending = syncRepository.countFetchedItems()
                _uiState.update { it.copy(gpsCount = pending, isSyncing = false) }
            }
        }
    }
}
