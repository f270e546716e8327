/*
 * Holds the advisors screen state in a MutableStateFlow and exposes it read-only through state.
 * Loads go through resendMessage. The init block passes true, while loadAdvisors passes false for
 * a reload without the initial loading state. Dialog and message helpers change fields through
 * update, so each change is an atomic copy of the current state.
 */
package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.api.TeamRepository

class AdvisorViewModel(val repository: TeamRepository) : ViewModel() {
    val _state = MutableStateFlow(
        AgencyAdvisorsUiState(emptyList(), emptyList(), "", "", true, false, null, false, "", false, null)
    )
    val state = _state.asStateFlow()
    var loadJob: Job? = null

    init {
        // This is launched in viewModelScope, so the first load is cancelled if the view model is
        // cleared before it finishes.
        viewModelScope.launch { resendMessage(this@AdvisorViewModel, true) }
    }


    fun dismissDialog() =
        _state.update { it.copy(showInvite = false) }

    fun clearMessages() =
        _state.update { it.copy(error = null, successMessage = null) }

    /**
     * Opening the dialog also resets invitePhone, so each invite starts with an empty number.
     */
    fun showInviteDialog() =
        _state.update { it.copy(showInvite = true, invitePhone = "") }

    companion object {
        /** Reloads the advisors without showing the initial loading state. */
        fun loadAdvisors(viewModel: AdvisorViewModel) {
            viewModel.viewModelScope.launch { resendMessage(viewModel, false) }
        }
    }

}
