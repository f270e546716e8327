/*
 * Immutable state for a datasets screen: a page of datasets with paging and loading flags, plus
 * separate field groups for the export flow, the delete flow and the header.
 */
package app.filing

import app.export.ExportFormat
import network.dto.DatasetDto

/**
 * Every field has a default, so DatasetsUiState() is the empty state: page 1, no datasets and
 * nothing loading.
 */
data class DatasetsUiState(
    val datasets: List<DatasetDto> = emptyList(),
    val page: Int = 1,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    // Export
    val isExporting: Boolean = false,
    val showExportSheet: Boolean = false,
    val showExportSecuritySheet: Boolean = false,
    val pendingExportFormat: ExportFormat? = null,
    val exportTarget: DatasetDto? = null,
    val exportMessage: String? = null,
    // Delete
    val showDeleteSheet: Boolean = false,
    val deleteTarget: DatasetDto? = null,
    val isDeleting: Boolean = false,
    val deleteMessage: String? = null,
    // General
    val error: String? = null,
    val userName: String = "",
    val notificationBadgeCount: Int = 0,
)
