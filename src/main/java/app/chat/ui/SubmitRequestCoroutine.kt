/*
 * Saves the folder form of the properties screen inside a coroutine. It raises isSubmittingFolder,
 * then sends an update request when state.editingFolder is set and a create request otherwise.
 * Afterwards it writes the outcome into viewModel.uiState. Both requests use label plus the form
 * fields of the state snapshot given to the constructor, not the current uiState, so edits made
 * after launch are not sent.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.PropertyFolderCreateRequest
import network.dto.PropertyFolderDto
import network.dto.PropertyFolderUpdateRequest

class SubmitRequestCoroutine(
    val viewModel: PropertyListViewModel,
    val state: PropertiesUiState,
    val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isSubmittingFolder = true) }
        // An existing folder is updated; otherwise a new one is created.
        val existing = state.editingFolder
        val repo = viewModel.repository
        // The name comes from cabinetFormName with surrounding spaces removed, so "  Flat A " is
        // sent as "Flat A".
        val title = state.cabinetFormName.trim()
        val result = if (existing != null) {
            repo.updateFolder(
                existing.id,
                PropertyFolderUpdateRequest(
                    label,
                    title,
                    state.folderFormDescription,
                    state.folderFormColor,
                    state.folderFormPinned,
                    state.folderFormCabinetId
                )
            )
        } else {
            repo.createFolder(
                PropertyFolderCreateRequest(
                    label,
                    title,
                    state.folderFormDescription,
                    state.folderFormColor,
                    state.folderFormPinned,
                    state.folderFormCabinetId
                )
            )
        }
        when (result) {
            is Success<*> -> {
                // A newly created folder becomes the selected one, using the id of the returned
                // PropertyFolderDto, while an update keeps the current selection. Both cases close
                // the form sheet and the create dialog.
                viewModel.uiState.update { current ->
                    current.copy(
                        selectedFolderId = if (existing == null) {
                            (result.data as PropertyFolderDto).id
                        } else {
                            current.selectedFolderId
                        },
                        showFolderFormSheet = false,
                        showCreateFolderDialog = false,
                        isSubmittingFolder = false,
                        statusMessage = if (existing == null) {
                            "\u0632\u0648\u0646\u06a9\u0646 \u0633\u0627\u062e\u062a\u0647 \u0634\u062f"
                        } else {
                            "\u0632\u0648\u0646\u06a9\u0646 \u0628\u0647\u200c\u0631\u0648\u0632 \u0634\u062f"
                        }
                    )
                }
                // Folders and summary reload after the state update, and only a creation also
                // calls onFolderCreated.
                viewModel.reloadFolders()
                viewModel.reloadSummary()
                if (existing == null) {
                    PropertyListViewModel.onFolderCreated(viewModel)
                }
            }

            is ErrorDetails -> {
                // On failure the sheet and dialog flags are left as they were, so the error
                // appears with the form state unchanged.
                viewModel.uiState.update { it.copy(error = result.message, isSubmittingFolder = false) }
            }
        }
    }
}
