/*
 * Saves the inline notes of the current property. It sets the saving flag, sends an update request
 * that holds only those notes, then either records a success message and resets the view model or
 * records the repository's error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class SaveSettingsAction(
    private val viewModel: PropertyDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel._state.update { it.copy(isSaving = true, error = null) }
        // The notes are read after the saving flag is set, so the request carries the value
        // present at that moment.
        val request = network.dto.PropertyUpdateRequest(notes = viewModel._state.value.inlineNotes)
        when (val result = viewModel.repository.updateProperty(viewModel.propertyId, request)) {
            is Success -> { viewModel._state.update { it.copy(isSaving = false, successMessage = "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f") }; viewModel.reset() }
            is ErrorDetails -> { viewModel._state.update { it.copy(isSaving = false, error = result.message) } }
        }
    }
}
