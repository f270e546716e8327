package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.AgencyPerformancePayload

class AgencyPerformanceViewModel(
    private val repository: TeamRepository,
) : ViewModel() {

    /**
     * Starts on the week range with isLoading true, so the first frame shows a loader rather than
     * an empty list.
     */
    private val _state = MutableStateFlow(
        AgencyPerformanceUiState(
            rangeKey = "week",
            members = emptyList(), totals = emptyMap(), goals = emptyList(),
            isLoading = true, isRefreshing = false, error = null,
        )
    )
    val state: StateFlow<AgencyPerformanceUiState> = _state.asStateFlow()

    /**
     * Loads the starting range once; setPeriod loads again for a new range.
     */
    init {
        viewModelScope.launch { load(true) }
    }

    /** Picks the range (today, week or month) and loads it. */
    fun setPeriod(key: String) {
        _state.update { it.copy(rangeKey = key) }
        viewModelScope.launch { load(false) }
    }

    /** Loads the members, totals and goals of the current range. */
    suspend fun load(showLoading: Boolean) {
        run {
            val key = _state.value.rangeKey
            val days = rangeDays(key)
            // Keeps existing members visible during a reload: full loading only when the list is
            // empty, otherwise a refresh.
            _state.update {
                it.copy(isLoading = it.members.isEmpty(),
                        isRefreshing = it.members.isNotEmpty(), error = null)
            }
            // An unknown rangeKey falls back to 7 days, e.g. "week" or "year" both fetch 7.
            val result = repository.getPerformance(days)
            // A response for a range that is no longer selected is dropped.
            if (_state.value.rangeKey != key) return
            when (result) {
                is Success -> _state.update {
                    it.copy(
                        members = result.data.members, totals = result.data.totals,
                        goals = result.data.goals, isLoading = false, isRefreshing = false,
                    )
                }
                is ErrorDetails -> _state.update {
                    // On failure, previous members, totals and goals stay in place; only the error
                    // is set.
                    it.copy(isLoading = false, isRefreshing = false, error = result.message)
                }
            }
        }
    }
}

/** Number of days covered by a range key; any other key counts as a week. */
private fun rangeDays(key: String): Int = when (key) {
    "today" -> 1
    "month" -> 30
    else -> 7
}
