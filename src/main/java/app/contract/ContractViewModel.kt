package app.contract

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ContractListItemDto
import network.dto.ContractListStatsDto

/** The status tabs of the contracts list. */
enum class StatusFilter { ALL, NEEDS_ACTION, DRAFTS, FINALIZED, SENT }

/** State of the contracts list: the tab, query and filters, the loaded page and the licence lock. */
data class ContractsUiState(
    val query: String = "",
    val selectedTab: StatusFilter = StatusFilter.ALL,
    val appliedFilters: ContractSheetFilters = ContractSheetFilters(),
    val items: List<ContractListItemDto> = emptyList(),
    val stats: ContractListStatsDto = ContractListStatsDto(),
    val page: Int = 1,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isFilteredEmpty: Boolean = false,
    val locked: Boolean = false,
    val error: String? = null,
    val snackbarMessage: String? = null,
    val snackbarError: String? = null,
    val showFilterSheet: Boolean = false,
    val draftFilters: ContractSheetFilters = ContractSheetFilters(),
) {
    /** Whether the applied filters narrow the list (the filter button's badge). */
    val hasActiveFilters: Boolean get() = appliedFilters.countActiveFilters() > 0
}

/** The first-commit files name the contracts list's view model and state by these names. */
typealias ContractsHomeViewModel = ContractViewModel
typealias ContractsHomeUiState = ContractsUiState

/**
 * The contracts list (ComponentProvider case 13): pages of contracts by tab, query and filters;
 * a CONTRACTS_LICENSE_REQUIRED answer locks the list until an unlock attempt loads it again.
 */
class ContractViewModel(
    val repository: ApiRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val uiState = MutableStateFlow(
        ContractsUiState(query = savedStateHandle.get<String>("query").orEmpty())
    )

    init {
        loadResults(reset = true)
    }

    /** A reset reloads page one; otherwise the next page is appended while more are left. */
    fun loadResults(reset: Boolean) {
        if (reset) {
            viewModelScope.launch { ContractRefreshAction(this@ContractViewModel).invoke() }
            return
        }
        val s = uiState.value
        if (!s.hasMore || s.isLoadingMore) return
        viewModelScope.launch {
            uiState.update { it.copy(isLoadingMore = true) }
            val isNeedsAction = s.selectedTab == StatusFilter.NEEDS_ACTION
            val status = when (s.selectedTab) {
                StatusFilter.DRAFTS -> "draft"
                StatusFilter.FINALIZED -> "finalized"
                StatusFilter.SENT -> "sent"
                else -> null
            }
            val f = s.appliedFilters
            when (val result = repository.listContracts(s.query, status, f.contractType, f.dealLinked, f.dateFrom, f.dateTo,
                if (isNeedsAction) "needs_action" else f.sort, isNeedsAction, s.page + 1)) {
                is Success -> uiState.update {
                    it.copy(isLoadingMore = false, items = it.items + result.data.second.items,
                        page = result.data.second.page, hasMore = result.data.second.hasMore)
                }
                is ErrorDetails -> uiState.update { it.copy(isLoadingMore = false, snackbarError = result.message) }
            }
        }
    }

    /** Tries the locked list again; [silent] keeps the list's loader hidden. */
    suspend fun attemptUnlock(silent: Boolean) {
        if (!silent) uiState.update { it.copy(isLoading = true) }
        ContractRefreshAction(this).invoke()
    }

    fun setQuery(query: String) {
        uiState.update { it.copy(query = query) }
        loadResults(reset = true)
    }

    fun selectTab(tab: StatusFilter) {
        uiState.update { it.copy(selectedTab = tab) }
        loadResults(reset = true)
    }

    fun applyFilters(filters: ContractSheetFilters) {
        uiState.update { it.copy(appliedFilters = filters) }
        loadResults(reset = true)
    }

    fun clearMessage() {
        uiState.update { it.copy(snackbarMessage = null, snackbarError = null) }
    }
}
