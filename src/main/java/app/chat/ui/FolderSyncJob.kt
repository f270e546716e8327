/*
 * Flips a cabinet's pinned flag on the server through extrasRepository, then on Success reloads
 * the cabinets and mirrors the flag in the manage-cabinets order list. On ErrorDetails the
 * response message becomes the screen error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.PropertyCabinetDto
import network.dto.PropertyCabinetUpdateRequest

/**
 * Toggles the pinned flag of [cabinet] and mirrors the new value in the cabinet order list.
 */
suspend fun syncFolder(viewModel: PropertyListViewModel, cabinet: PropertyCabinetDto) {
    val response = viewModel.extrasRepository.updateCabinet(
        id = cabinet.id,
        body = PropertyCabinetUpdateRequest(null, null, null, null, !cabinet.isPinned)
    )
    when (response) {
        is Success -> {
            viewModel.observeCabinets()
            viewModel.mutableState.update { state ->
                state.copy(
                    manageCabinetsOrder = state.manageCabinetsOrder.map { 
                        // The new value comes from the cabinet passed in, not from the list entry,
                        // so both hold the same flipped flag.
                        if (it.id == cabinet.id) it.copy(isPinned = !cabinet.isPinned) else it 
                    }
                )
            }
        }
        is ErrorDetails -> {
            viewModel.mutableState.update { it.copy(error = response.message) }
        }
    }
}
