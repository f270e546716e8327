/*
 * Screen state for the deal finance view: nullable dashboard data, loading, refreshing and
 * submitting flags, error and success messages, settings visibility and editable defaults.
 */
package app.chat.ui

import network.dto.DealFinanceDashboardData
import network.dto.DealFinanceDefaultsDto

data class DealFinanceUiState(
    val dashboard: DealFinanceDashboardData?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isSubmitting: Boolean,
    val error: String?,
    val successMessage: String?,
    val showSettings: Boolean,
    val editDefaults: DealFinanceDefaultsDto,
)
