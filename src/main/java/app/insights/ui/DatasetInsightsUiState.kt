/*
 * Screen state for one dataset's insights: data, loading flags and error text.
 */
package app.insights.ui

import network.dto.DatasetInsightsData

data class DatasetInsightsUiState(
    val datasetId: String,
    val insights: DatasetInsightsData?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
)
