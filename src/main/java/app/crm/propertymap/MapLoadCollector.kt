/*
 * Runs one map load for a viewport. It first marks the state as loading, then passes the viewport
 * to the repository as a parameter map. It publishes the data or error only if no later loadMap
 * call has changed loadRequestId in the meantime.
 */
package app.crm.propertymap

import app.api.ErrorDetails
import app.api.Success
import network.dto.CrmPropertyMapData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the map data for [bounds]; results of outdated requests are ignored. */
class MapLoadCollector(
	val viewModel: CrmPropertyMapViewModel,
	val bounds: MapViewportState,
	val requestId: Int,
	val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel._uiState.update { state ->
			val mapData = state.mapData
			// With no data and no forced refresh this is an initial load: on first open,
			// isInitialLoading is true and isMapLoading is false. Once data exists, the map stays
			// visible with isMapLoading true. An earlier error is cleared only while there is no
			// data.
			state.copy(
				isInitialLoading = mapData == null && !forceRefresh,
				isMapLoading = mapData != null || forceRefresh,
				isRefreshing = forceRefresh,
				error = if (mapData == null) null else state.error
			)
		}
		val asMap: Map<String, Any?> = bounds.asMap()
		val result = viewModel.repository.loadMap(asMap)
		when (result) {
			is Success -> {
				if (requestId != viewModel.loadRequestId) {
					return
				}
				// Recorded only on success, so after a failed load the reload check still compares
				// against the viewport of the data on screen.
				viewModel.lastViewport = bounds
				viewModel._uiState.update {
					it.copy(
						mapData = result.data as CrmPropertyMapData,
						isInitialLoading = false,
						isMapLoading = false,
						isRefreshing = false,
						error = null
					)
				}
			}
			is ErrorDetails -> {
				if (requestId != viewModel.loadRequestId) {
					return
				}
				// Without data the error replaces the map; otherwise it is shown as a snackbar
				viewModel._uiState.update { state ->
					val mapData = state.mapData
					state.copy(
						isInitialLoading = false,
						isMapLoading = false,
						isRefreshing = false,
						error = if (mapData == null) result.message else state.error,
						snackbarMessage = if (mapData != null) result.message else state.snackbarMessage
					)
				}
			}
		}
	}
}
