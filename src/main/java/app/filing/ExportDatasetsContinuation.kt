/*
 * Builds query parameters from the filters, search text, selected dataset ids and an optional map
 * viewport, marks the map as loading, then calls fetchByMap. A result is applied only while
 * generation still equals requestCounter, so an older, slower request cannot overwrite a newer
 * one. On success the map data is stored and filters is remembered as selectedFilter; on an error
 * the message goes to the snackbar.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import app.crm.propertymap.MapViewportState
import kotlinx.coroutines.CoroutineScope

class ExportDatasetsContinuation(
    private val viewModel: FilingSearchViewModel,
    private val filters: MapViewportState?,
    private val generation: Int,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state0 = viewModel.mutableState.value
        // toQueryMap gets null for the search text; the text is added as q only when it is not
        // blank, and viewport entries added last replace any keys with the same names.
        val params = state0.filters.toQueryMap(null).toMutableMap()

        val query = state0.query
        if (!query.isBlank()) {
            params["q"] = query
        }
        val datasetIds = FilingSearchViewModel.joinSelectedIds(viewModel, state0)
        if (datasetIds != null) {
            params["dataset_ids"] = datasetIds
        }
        if (filters != null) {
            params.putAll(filters.asMap())
        }
        val mutable = viewModel.mutableState
        var state: FilingSearchUiState
        // This compare-and-set loop rereads the state until the copy is written. The spinner shows
        // only when there is no map data yet or on a forced refresh, so a background reload keeps
        // the old map visible.
        do {
            state = mutable.value
        } while (!mutable.compareAndSet(state, state.copy(
            error = null,
            mapLoading = state.mapData == null || forceRefresh,
        )))

        val dispatch = viewModel.filingRepository.fetchByMap(params)
        if (dispatch is Success) {
            // Ignore responses that belong to an outdated request
            if (generation != viewModel.requestCounter) {
                return
            }
            val dataset = dispatch.data
            viewModel.selectedFilter = filters
            do {
                state = mutable.value
            } while (!mutable.compareAndSet(state, state.copy(
                isRefreshing = false,
                mapData = dataset,
                mapLoading = false,
            )))
        } else {
            if (dispatch !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
            // The error path checks the same generation, so a stale failure cannot clear a newer
            // load's flags.
            if (generation != viewModel.requestCounter) {
                return
            }
            val message = dispatch.message
            // The full-screen error is set only when no map data exists; otherwise the earlier
            // error stays and the message shows only as a snackbar.
            do {
                state = mutable.value
            } while (!mutable.compareAndSet(state, state.copy(
                isRefreshing = false,
                error = if (state.mapData == null) message else state.error,
                mapLoading = false,
                snackbarMessage = message,
            )))
        }
    }
}
