package app.filing

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiRepository2
import app.api.DatasetExporter
import app.api.AuthApiClient
import app.export.ExportFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Export screen state; the dataset id comes from saved state, so a recreated screen reloads the
 * same dataset.
 */
class ExportViewModel(
    val filingRepository: ApiRepository2,
    private val exportRepository: DatasetExporter,
    private val exportSecurityRepository: AuthApiClient,
    val extrasRepository: ApiClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val _state = MutableStateFlow(AdUiState())
    val state: StateFlow<AdUiState> = _state.asStateFlow()
    /** The state flow as the loading steps (LoadDatasetContinuation and others) write it. */
    val mutableState get() = _state

    init {
        // With no "datasetId" entry, nothing is loaded at start, but observation still begins.
        val datasetId: String? = savedStateHandle.get<String>("datasetId")
        if (datasetId != null) {
            viewModelScope.launch { loadDataset(datasetId, true) }
        }
        observeDataset()
    }

    /**
     * New filters drop the saved filter id, since the saved filter no longer matches, and reload
     * from page one.
     */
    fun applyFilters(datasetId: String, filters: FilterState) {
        _state.update { it.copy(page = 1, filters = filters, savedFilterId = null) }
        loadDataset(datasetId, true)
    }

    fun applyDefaultFilters(datasetId: String) = applyFilters(datasetId, FilterState())

    fun resetState() { _state.update { it.copy(infoMessage = null, errorMessage = null, successMessage = null) } }

    fun clearError() = _state.update { it.copy(showErrorDialog = false, showErrorDetails = false) }
    fun clearSuccess() = _state.update { it.copy(showSuccessDialog = false) }
    fun clearProgress() = _state.update { it.copy(showProgress = false) }
    fun clearStatus() = _state.update { it.copy(showStatus = false) }

    fun loadDataset(datasetId: String, showLoader: Boolean) {
        viewModelScope.launch(block = LoadDatasetContinuation(this, datasetId))
    }

    fun observeDataset() { viewModelScope.launch {  } }

    fun exportListings(context: Context, datasetId: String, format: ExportFormat) {
        // Falls back to "dataset" as the export name when no dataset name has been loaded yet.
        val dt = _state.value.datasetName ?: "dataset"
        viewModelScope.launch { exportRepository.export(context, datasetId, dt, format) }
    }

}
