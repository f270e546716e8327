/*
 * Loads the finance dashboard for a chosen period into one state flow, and lets the user edit and
 * save the commission defaults. A refresh runs on construction and again on every period change.
 * It stores either the dashboard or the error message. While the settings sheet is open, a refresh
 * keeps the edited defaults; otherwise it resets them to the server's defaults. Saving runs
 * SaveDefaultAction in the view model's scope.
 */
package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CabinetRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.DealFinanceDefaultsDto

/** The finance board of the deals: income of a period, and the commission defaults new deals start from. */
class DealFinanceViewModel(
    val repository: CabinetRepository
) : ViewModel() {
    val state = MutableStateFlow(
        DealFinanceUiState(null, true, false, false, null, null, false, DealFinanceDefaultsDto())
    )

    private var period = "month"

    init {
        refresh()
    }

    fun selectPeriod(value: String) {
        period = value
        refresh()
    }

    fun refresh() {
        // On the first load the dashboard is null, so isLoading becomes true and isRefreshing
        // false; on every later call the two flags are reversed.
        state.update { it.copy(isLoading = it.dashboard == null, isRefreshing = it.dashboard != null, error = null) }
        viewModelScope.launch {
            when (val r = repository.getFinanceDashboard(period)) {
                is Success -> state.update {
                    it.copy(dashboard = r.data, isLoading = false, isRefreshing = false,
                        editDefaults = if (it.showSettings) it.editDefaults else r.data.defaults)
                }
                is ErrorDetails -> state.update { it.copy(isLoading = false, isRefreshing = false, error = r.message) }
            }
        }
    }

    /** Opens or closes the commission defaults sheet. */
    fun setEnabled(visible: Boolean) = state.update {
        it.copy(showSettings = visible, editDefaults = it.dashboard?.defaults ?: it.editDefaults)
    }

    /** Applies one edit of the defaults form, e.g. a FieldUpdateLambda. */
    fun updateState(transform: (DealFinanceDefaultsDto) -> Any?) = state.update {
        // The cast throws ClassCastException if the transform returns anything other than a
        // DealFinanceDefaultsDto.
        it.copy(editDefaults = transform(it.editDefaults) as DealFinanceDefaultsDto)
    }

    fun saveDefaults() {
        viewModelScope.launch { SaveDefaultAction(this@DealFinanceViewModel).run() }
    }

    fun clearMessages() = state.update { it.copy(error = null, successMessage = null) }
}
