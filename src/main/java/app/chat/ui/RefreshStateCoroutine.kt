package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun FilterViewModel.refreshStateCoroutine(forceRefresh: Boolean){
    // Paging restarts at page one; the deals request below always asks for page one and records
    // loadedPage = 1.
    currentPage = 1
    _uiState.update { it.copy(
        isLoading = !forceRefresh && it.deals.isEmpty(),
        isRefreshing = forceRefresh,
        error = null
    ) }

    // Load deal stages (best-effort — current values stay if the fetch fails).
    val stagesResult = crmRepository.fetchDealStages()
    if (stagesResult is Success) {
        val data = stagesResult.data
        _uiState.update { it.copy(
            wonStageIds = data.wonStageIds.ifEmpty { it.wonStageIds },
            stageDisplayNames = data.stageDisplayNames,
            stageNameKeys = data.stageNameKeys,
            stageProbabilityMax = data.stageProbabilityMax,
            stageColors = data.stageColors,
            stageIcons = data.stageIcons,
            // Default the intake stage to the first stage the server sends.
            newCustomerStageId = data.wonStageIds.firstOrNull() ?: it.newCustomerStageId
        ) }
    }

    // Load pipeline counts
    val pipelineResult = crmRepository.fetchPipelineCounts()
    // A failed count fetch leaves the old counts in place and sets no error.
    if (pipelineResult is Success) {
        _uiState.update { it.copy(pipelineCounts = pipelineResult.data.counts) }
    }

    // Load the first page of deals for the current query and filter.
    when (val dealsResult = crmRepository.fetchDeals(
        _uiState.value.query,
        _uiState.value.stageFilter,
        1
    )) {
        is Success -> {
            val page = dealsResult.data
            // Replaces the deal list rather than appending, because this is a fresh first page.
            _uiState.update { it.copy(
                deals = page.items,
                isLoading = false,
                isLoadingMore = false,
                isRefreshing = false,
                hasMore = page.hasMore,
                loadedPage = 1
            ) }
        }
        is ErrorDetails -> {
            _uiState.update { it.copy(
                isLoading = false,
                isLoadingMore = false,
                isRefreshing = false,
                error = dealsResult.message
            ) }
        }
    }
}
