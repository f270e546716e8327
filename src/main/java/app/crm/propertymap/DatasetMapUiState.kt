package app.crm.propertymap

import network.dto.DatasetMapData

/**
 * UI state of the dataset map screen.
 * Thin wrapper around DatasetMapData.
 */
data class DatasetMapUiState(
    val datasetId: String,
    val mapData: DatasetMapData? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null
)
