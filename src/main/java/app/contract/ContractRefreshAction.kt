/*
 * Reloads the first page of contracts for the view model's current tab, search query and applied
 * filters, and writes the outcome into the view model's shared UI state flow. Every state change
 * goes through a compareAndSet retry loop that re-reads the latest value, so a write made by
 * another caller in between is retried rather than lost. The query, tab and filters all come from
 * one snapshot taken before the request starts.
 */
package app.contract

import app.api.ErrorDetails
import app.api.Success

class ContractRefreshAction(
    private val viewModel: ContractViewModel
) {
    // When set, an already filled list refreshes in place instead of showing the full loader.
    private val showErrors: Boolean = true

    suspend fun invoke() {
        val flow = viewModel.uiState
        val s = flow.value
        var isEmpty: Boolean
        // With showErrors true, an empty list sets isLoading and a filled one sets isRefreshing
        // instead, and any previous error is cleared.
        do {
            val old = flow.value
            isEmpty = old.items.isEmpty()
        } while (!flow.compareAndSet(old, old.copy(isLoading = isEmpty || !showErrors,
            isRefreshing = showErrors && !old.items.isEmpty(), error = null)))
        val selectedTab = s.selectedTab
        val isNeedsAction = selectedTab == StatusFilter.NEEDS_ACTION
        // NEEDS_ACTION sends no status but sets needsAction and forces the "needs_action" sort;
        // ALL and any other unmapped tab also send no status.
        val apiStatus = if (isNeedsAction) null else when (selectedTab) {
            StatusFilter.DRAFTS -> "draft"
            StatusFilter.FINALIZED -> "finalized"
            StatusFilter.SENT -> "sent"
            else -> null
        }
        val filters = s.appliedFilters
        val result = viewModel.repository.listContracts(
            query = s.query,
            status = apiStatus,
            contractType = filters.contractType,
            dealLinked = filters.dealLinked,
            dateFrom = filters.dateFrom,
            dateTo = filters.dateTo,
            sort = if (isNeedsAction) "needs_action" else filters.sort,
            needsAction = isNeedsAction,
            page = 1
        )
        when (result) {
            is Success -> {
                val (listWrapper, pageResult) = result.data
                // An empty result counts as filtered only when something narrows it. For example,
                // an empty ALL tab with a blank query and no active filters stays false.
                val isFilteredEmpty = listWrapper.items.isEmpty() && (!s.query.isBlank() || filters.countActiveFilters() > 0 || s.selectedTab != StatusFilter.ALL)
                do {
                    val old = flow.value
                } while (!flow.compareAndSet(old, old.copy(isLoading = false, isRefreshing = false, locked = false,
                        stats = listWrapper.stats, items = listWrapper.items, page = pageResult.page,
                        hasMore = pageResult.hasMore, isFilteredEmpty = isFilteredEmpty)))
            }

            is ErrorDetails -> {
                // A license error locks the screen and clears the items. Any other error keeps the
                // old items and shows the message.
                val isLicenseRequired = (result).code == "CONTRACTS_LICENSE_REQUIRED"
                do {
                    val old = flow.value
                } while (!flow.compareAndSet(old, old.copy(isLoading = false, isRefreshing = false,
                        locked = isLicenseRequired, items = if (isLicenseRequired) emptyList() else old.items, error = result.message)))
            }
        }
    }
}
