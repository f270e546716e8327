/*
 * Toggles a folder's pinned flag on the server. On success it calls observeSession and flips the
 * same flag in the local manageFoldersOrder list; on failure it only sets the error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.PropertyFolderDto
import network.dto.PropertyFolderUpdateRequest

/** Updates whether a property folder is pinned. */
internal suspend fun ItemEnabledUpdater(viewModel: PropertyListViewModel, item: PropertyFolderDto) {
    when (val result = viewModel.extrasRepository.updateFolder(
        id = item.id,
        body = PropertyFolderUpdateRequest(isPinned = !item.isPinned)
    )) {
        is Success -> {
            viewModel.observeSession()
            // The new value is computed from item.isPinned rather than from the list entry, so the
            // local list matches the value that was sent.
            viewModel.mutableState.update { state ->
                state.copy(
                    manageFoldersOrder = state.manageFoldersOrder.map { current ->
                        if (current.id == item.id) current.copy(isPinned = !item.isPinned) else current
                    }
                )
            }
        }
        is ErrorDetails -> viewModel.mutableState.update { it.copy(error = result.message) }
    }
}
