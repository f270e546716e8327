package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import contactform.toEditFields
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Reloads the contact detail and fills the UI state with it and its edit fields. */
class RefreshStateUpdater(private val viewModel: ContactDetailViewModel) {

    /**
     * Leaves draft fields untouched until the load succeeds, so a failed reload keeps the user's
     * current drafts and the contact already shown.
     */
    suspend fun update() {
        viewModel.uiState.update {
            // The full-screen spinner shows only on a first load; with a contact on screen or a
            // pull-to-refresh running, the existing content stays visible.
            it.copy(
                isLoading = it.contact == null && !it.isRefreshing,
                errorMessage = null
            )
        }
        val result = viewModel.crmRepository.getContactDetail(viewModel.contactId)
        when (result) {
            is Success -> {
                // Every draft field is overwritten from the loaded contact, so unsaved edits are
                // discarded on each successful refresh.
                val editFields = toEditFields(result.data.contact)
                viewModel.uiState.update {
                    it.copy(
                        contact = result.data,
                        isLoading = false,
                        isRefreshing = false,
                        draftName = editFields.editName,
                        draftPhone = editFields.editPhone,
                        draftPhoneAlt = editFields.editPhoneAlt,
                        draftEmail = editFields.editEmail,
                        draftJob = editFields.editJob,
                        draftCompanyName = editFields.editCompanyName,
                        draftNationalId = editFields.editNationalId,
                        draftLeaseEndDate = editFields.editLeaseDeadline,
                        draftSource = editFields.editSource,
                        draftLeadTemperature = editFields.editMatchingTolerance,
                        draftStage = editFields.editStatus,
                        draftCustomerType = editFields.editCustomerType,
                        draftPriority = editFields.editPriority,
                        draftBudgetMin = editFields.editMoney,
                        draftBudgetMax = editFields.editPrefs,
                        draftPreferredAreas = editFields.editBuilder,
                        draftNotes = editFields.editNotes,
                        editPhonesList = editFields.editActiveChannels,
                        editSocialLinksList = editFields.editSocialLinks,
                    )
                }

                // Runs only after the new contact is in state, so the follow-up save reads the
                // refreshed data; launched separately so update returns without waiting for it.
                if (viewModel.openMatches || viewModel.uiState.value.needsRefresh) {
                    viewModel.viewModelScope.launch { SaveStateUpdater(viewModel, viewModel.openMatches).invoke() }
                }
            }

            is ErrorDetails -> {
                // The contact is kept on failure; only the loading flags are cleared and the
                // message is shown.
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        errorMessage = result.message
                    )
                }
            }
        }
    }
}
