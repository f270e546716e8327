/*
 * Owns the map screen state and starts the coroutines that change it. Viewport moves are debounced
 * through DelayedDismissCollector, which may call loadMap. loadMap runs MapLoadCollector, which
 * writes the loading, data and error fields back into _uiState.
 */
package app.crm.propertymap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CrmPropertyMapViewModel(
	val repository: ApiRepository
) : ViewModel() {
	var viewportJob: Job? = null
	var loadJob: Job? = null
	var loadRequestId: Int = 0
	/**
	 * Viewport of the last successful load. DelayedDismissCollector compares a settled viewport
	 * against it to decide whether a reload is needed.
	 */
	var lastViewport: MapViewportState? = null
	val _uiState: MutableStateFlow<CrmPropertyMapUiState> = MutableStateFlow(
		CrmPropertyMapUiState(
			null,
			null,
			null,
			false,
			false,
			false,
			null,
			null
		)
	)
	val uiState: StateFlow<CrmPropertyMapUiState> = _uiState.asStateFlow()

	fun loadMap(cameraPosition: MapViewportState, forceRefresh: Boolean) {
		val job: Job? = this.loadJob
		job?.cancel(null)
		// Incremented before launching, so the new collector captures the new id. Any older
		// collector still finishing sees a mismatch and drops its result.
		loadRequestId += 1
		this.loadJob = viewModelScope.launch(
			block = MapLoadCollector(this, cameraPosition, loadRequestId, forceRefresh)
		)
	}

	/** The map was moved: the viewport is kept and, once it settles, reloaded if it moved enough (DelayedDismissCollector). */
	fun onViewportChanged(viewport: MapViewportState) {
		_uiState.update { it.copy(mapViewport = viewport) }
		viewportJob?.cancel()
		viewportJob = viewModelScope.launch(block = DelayedDismissCollector(this))
	}

	fun setSelectedPropertyId(propertyId: Long?) {
		_uiState.update { it.copy(selectedPropertyId = propertyId) }
	}
}
