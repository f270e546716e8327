/*
 * Builds a DealUpdateRequest from the edit fields in the checklist state, saves it for
 * owner.dealId, and reports the result through uiState. isSubmitting is set first and cleared in
 * both outcomes; on success the edit sheet is also hidden and dismissEditor is called.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import app.dossier.share.TextFormatter
import kotlinx.coroutines.flow.update
import network.dto.DealUpdateRequest

/** Saves editable deal fields and closes the sheet on success. */
internal suspend fun SavePageRecordCoroutine(owner: ChecklistViewModel) {
    owner.uiState.update { it.copy(isSubmitting = true) }
    // The snapshot is taken once, so edits made while the request runs are not sent.
    val state = owner.uiState.value
    // Numbers that fail to parse become null (an amount of "12a" becomes null, " 500 " becomes
    // 500); dates use the normalized form and fall back to the trimmed raw text.
    val request = DealUpdateRequest(
        title = state.editTitle.trim(),
        stage = state.editStage.ifBlank { null },
        amount = state.editAmount.trim().toLongOrNull(),
        notes = state.editNotes,
        probability = state.editProbability.trim().toIntOrNull(),
        commissionRate = state.editCommissionRate.trim().toDoubleOrNull(),
        propertyId = state.editPropertyId,
        expectedCloseDate = TextFormatter.normalize(state.editExpectedCloseDate)
            ?: state.editExpectedCloseDate.trim().ifEmpty { null },
        listingToken = state.editListingToken.trim().ifEmpty { null },
        contractNumber = if (state.contractMetadataLocked) null else state.editContractNumber.trim().ifEmpty { null },
        contractAmount = if (state.contractMetadataLocked) null else state.editContractAmount.trim().toLongOrNull(),
        contractDate = if (state.contractMetadataLocked) {
            // When contract metadata is locked, all three contract fields are sent as null.
            null
        } else {
            TextFormatter.normalize(state.editContractDate)
                ?: state.editContractDate.trim().ifEmpty { null }
        }
    )
    when (val response = owner.repository.saveDeal(owner.dealId, request)) {
        is Success -> {
            owner.uiState.update { current ->
                current.copy(
                    isSubmitting = false,
                    successMessage = "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f",
                    showEditSheet = false
                )
            }
            // This is called after the success state has been written, so showEditSheet is already
            // false.
            owner.dismissEditor()
        }
        is ErrorDetails -> owner.uiState.update { current ->
            current.copy(isSubmitting = false, error = response.message)
        }
    }
}
