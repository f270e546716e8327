/*
 * Holds the dashboard screen state as a StateFlow and fills it from three repository calls. On
 * creation it starts two coroutines in viewModelScope: one copies the session user name into the
 * state for as long as the scope lives, and one runs an initial non-manual refresh. refresh calls
 * the deals list, then the monthly finance dashboard, then the dashboard stats, and writes the
 * results in one state update at the end. Every write goes through update with copy, so the name
 * collector and refresh change their own fields without overwriting each other's.
 */
package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.ErrorDetails
import app.api.Success
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val sessionStore: SessionStore,
    private val dashboardRepository: DashboardRepository,
    private val dealsRepository: CabinetRepository
) : ViewModel() {
    /**
     * Starts in the loading state with an empty name and every counter and total at zero. It is
     * internal, so code elsewhere in the module can also write it directly.
     */
    internal val _state = MutableStateFlow(CrmHubUiState("", true, false, 0, 0, 0, 0, 0, 0L, 0L, 0, 0))
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Keeps running until viewModelScope is cancelled; each new name replaces only
            // userName.
            sessionStore.userName.collect { name -> _state.update { it.copy(userName = name) } }
        }
        viewModelScope.launch {
            refresh(false)
        }
    }

    /**
     * Passing true sets isRefreshing instead of the full-screen loader. Either result of the
     * dashboard call clears both flags.
     */
    suspend fun refresh(manual: Boolean) {
        // The full-screen loader is only shown while nothing has been loaded yet.
        _state.update { it.copy(isLoading = !manual && it.contactsCount == 0, isRefreshing = manual) }

        // Total deal value is summed from the deals list.
        var totalValueLive = 0L
        when (val r = dealsRepository.listDeals()) {
            is Success -> {
                val pg = r.data
                var sum = 0L
                // Null amounts count as zero, so amounts 100, null and 250 give 350. A failed call
                // leaves the total at 0.
                for (d in pg.items) sum += d.amount ?: 0L
                totalValueLive = sum
            }
            is ErrorDetails -> {}
        }

        var advisorAccrualLive = 0L
        when (val period = dealsRepository.getFinanceDashboard("month")) {
            is Success -> {
                // If this call fails, advisor income stays at 0 for the final update.
                advisorAccrualLive = period.data.kpis.advisorIncome
            }
            is ErrorDetails -> {}
        }

        // If the stats call fails, only the flags are cleared and the counters keep their old
        // values. A live total replaces the stored one only when it is above zero, so a deals sum
        // of exactly 0 still keeps the earlier value.
        when (val result = dashboardRepository.getDashboard()) {
            is Success -> {
                val dash = result.data
                val s = dash.stats
                _state.update {
                    // Every counter is replaced. overdueCount adds in-progress contacts to overdue
                    // follow-ups, so 3 and 2 give 5, and openCasesCount comes from active
                    // reminders.
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        contactsCount = s.contacts,
                        newLeadsCount = s.contactsNew,
                        todayTasksCount = s.todayTasksTotal,
                        propertiesCount = s.properties,
                        activeDealsCount = s.deals,
                        dealsTotalValue = totalValueLive,
                        advisorIncome = advisorAccrualLive,
                        openCasesCount = s.activeReminders,
                        overdueCount = s.contactsInProgress + s.overdueFollowups
                    )
                }
            }
            is ErrorDetails -> {
                // Dashboard stats are non-critical — use whatever live deal totals we got.
                _state.update { it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    dealsTotalValue = if (totalValueLive > 0L) totalValueLive else it.dealsTotalValue,
                    advisorIncome  = if (advisorAccrualLive > 0L) advisorAccrualLive else it.advisorIncome
                )
                }
            }
        }
    }
}
