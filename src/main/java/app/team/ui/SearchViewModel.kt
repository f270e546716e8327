package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.TeamLeadDto

/**
 * The team's lead inbox: loads the leads of the current filter, then the members to assign them to.
 */
class SearchViewModel(val repository: TeamRepository) : ViewModel() {
    val state = MutableStateFlow(LeadInboxUiState())

    /** The assignment sheet ([SheetContentLambda]); null while it is closed. */
    val assignState = MutableStateFlow<LeadAssignUiState?>(null)

    init {
        refresh(true)
    }

    fun refresh(showLoading: Boolean) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = showLoading, error = null) }
            when (val result = repository.getInbox(state.value.filter)) {
                is Success -> state.update { it.copy(leads = result.data.leads, isLoading = false) }
                is ErrorDetails -> state.update { it.copy(isLoading = false, error = result.message) }
            }
            refreshMembers(System.currentTimeMillis())
        }
    }

    fun clearErrors() {
        state.update { it.copy(error = null, successMessage = null) }
    }

    /** A lead's menu ([app.ui.sheets.ItemActionLambda] 15): the assignment sheet for it, over the team's members. */
    fun openAssign(lead: TeamLeadDto) {
        assignState.value = LeadAssignUiState(listOf(lead), state.value.members)
    }

    fun onAssigneeSelect(memberId: Long) {
        assignState.update { it?.copy(selectedAssigneeId = memberId) }
    }

    fun dismissAssign() {
        assignState.value = null
    }

    /** Gives the sheet's leads to the picked member ([assignLead]), then closes the sheet. */
    fun confirmAssign() {
        val assign = assignState.value ?: return
        val memberId = assign.selectedAssigneeId ?: return
        assignState.value = assign.copy(isAssigning = true)
        viewModelScope.launch {
            assign.leads.forEach { assignLead(this@SearchViewModel, it.id, memberId) }
            assignState.value = null
        }
    }
}
