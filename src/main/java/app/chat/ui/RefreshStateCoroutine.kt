package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun FilterViewModel.refreshStateCoroutine(forceRefresh: Boolean){
    // Paging restarts at page one; the deals request below always asks for page one and records
    // page = 1.
    currentPage = 1
    _state.update { it.copy(
        isLoading = !forceRefresh && it.deals.isEmpty(),
        isRefreshing = forceRefresh,
        error = null
    ) }

    // Load deal stages (best-effort — current values stay if the fetch fails).
    val stagesResult = crmRepository.fetchDealStages()
    if (stagesResult is Success) {
        val data = stagesResult.data
        _state.update { it.copy(
            stages = data.stages.ifEmpty { it.stages },
            stageDefs = data.definitions,
            stagePresets = data.presets,
            stageCounts = data.counts,
            stageColors = data.colors,
            stageIcons = data.icons,
            // The create form starts on the first stage the server sends.
            createStage = data.stages.firstOrNull() ?: it.createStage
        ) }
    }

    // Load pipeline counts
    val pipelineResult = crmRepository.fetchPipelineCounts()
    // A failed count fetch leaves the old counts in place and sets no error.
    if (pipelineResult is Success) {
        _state.update { it.copy(pipelineColumns = pipelineResult.data.columns) }
    }

    // Load the first page of deals for the current query and filter.
    when (val dealsResult = crmRepository.fetchDeals(
        _state.value.query,
        _state.value.selectedStage,
        1
    )) {
        is Success -> {
            val page = dealsResult.data
            // Replaces the deal list rather than appending, because this is a fresh first page.
            _state.update { it.copy(
                deals = page.items,
                isLoading = false,
                isLoadingMore = false,
                isRefreshing = false,
                hasMore = page.hasMore,
                page = 1
            ) }
        }
        is ErrorDetails -> {
            _state.update { it.copy(
                isLoading = false,
                isLoadingMore = false,
                isRefreshing = false,
                error = dealsResult.message
            ) }
        }
    }
}
