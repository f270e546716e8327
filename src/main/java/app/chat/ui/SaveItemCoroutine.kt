/*
 * Creates a cabinet when no cabinet is being edited, otherwise updates the edited one. Both use
 * the trimmed description and the other form fields. On success the selection is set, the form
 * closes, observers restart and a create also refreshes everything. On failure the error is
 * recorded and loading stops.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.PropertyCabinetCreateRequest
import network.dto.PropertyCabinetDto
import network.dto.PropertyCabinetUpdateRequest

internal suspend fun PropertyListViewModel.saveItem(formState: PropertiesUiState, itemId: String) {
    val s = mutableState
    s.update { it.copy(isLoading = true) }
    val currentName = formState.editingCabinet
    // currentName holds the cabinet being edited; null means this is a create.
    val result = if (currentName == null) {
        extrasRepository.createCabinet(PropertyCabinetCreateRequest(itemId, formState.cabinetFormDescription.trim(), formState.cabinetFormColor, formState.cabinetFormIcon, formState.cabinetFormPinned))
    } else {
        extrasRepository.updateCabinet(currentName.id, PropertyCabinetUpdateRequest(itemId, formState.cabinetFormDescription.trim(), formState.cabinetFormColor, formState.cabinetFormIcon, formState.cabinetFormPinned))
    }
    when (result) {
        is Success -> {
            s.update { it.copy(
                selectedCabinetId = if (currentName == null) (result.data as PropertyCabinetDto).id.toString() else it.selectedCabinetId,
                selectedFolderId  = if (currentName != null) it.selectedFolderId else null,
                showCabinetFormSheet = false,
                editingCabinet    = null,
                isLoading         = false,
                statusMessage     = if (currentName == null) "کمد ساخته شد" else "کمد به\u200cروز شد",
            ) }
            observeCabinets(); observeSession()
            // A full refresh runs only after a create.
            if (currentName == null) refreshAll()
        }
        is ErrorDetails -> s.update { it.copy(error = result.message, isLoading = false) }
    }
}
