package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CabinetRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Properties found by text, and sharing one of them with a member of the team. */
class DealsListViewModel(
    val cabinetRepository: CabinetRepository
) : ViewModel() {
    val uiStateFlow = MutableStateFlow(DealsListState())
    private var searchJob: Job? = null

    init {
        search("")
    }

    /** New matches first, then those already listed, without repeating a property. */
    fun search(query: String) {
        uiStateFlow.update { it.copy(query = query, isLoading = true) }
        // The search itself is the first commit's SelectedFileCollector (a failed search leaves the list as it was).
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            SelectedFileCollector(this@DealsListViewModel, query).invoke(this)
            uiStateFlow.update { it.copy(isLoading = false) }
        }
    }

    fun openTeamAssign(propertyId: Long, mode: String) =
        uiStateFlow.update { it.copy(teamAssignPropertyId = propertyId, teamAssignMode = mode, selectedMemberId = null) }

    fun selectMember(memberId: Long) = uiStateFlow.update { it.copy(selectedMemberId = memberId) }

    fun dismissTeamAssign() = uiStateFlow.update { it.copy(teamAssignPropertyId = null, teamAssignMode = null, selectedMemberId = null) }

    fun submitTeamAssign() {
        val s = uiStateFlow.value
        val propertyId = s.teamAssignPropertyId ?: return
        val memberId = s.selectedMemberId ?: return
        uiStateFlow.update { it.copy(isSubmitting = true, error = null) }
        viewModelScope.launch {
            when (val r = cabinetRepository.shareFile(propertyId, memberId, s.teamAssignMode ?: "confidential")) {
                is Success -> {
                    uiStateFlow.update { it.copy(isSubmitting = false, message = "فایل با هم‌تیمی به اشتراک گذاشته شد") }
                    dismissTeamAssign()
                }
                is ErrorDetails -> uiStateFlow.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }
}
