/*
 * Gives the property list's sheets and forms their callbacks as extensions of
 * PropertyListViewModel. Some change mutableState directly through copy. The others go through
 * runStep or setField, which build a DossierActionRunner or SearchActionRef bound to the view
 * model with a kind number and invoke it at once; setField also passes its value along. Reorders
 * and cabinet form edits stay in state until a save step runs. A delete first only records the
 * pending item and opens a confirmation, which confirmDeleteCabinet or confirmDeleteFolder then
 * acts on.
 */
package app.chat.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto
import network.dto.SavedFilterDto

// The property list's callbacks that ManageSheetContent (the list's sheets) binds by name. Where the first
// commit's bound references (DossierActionRunner, SearchActionRef) hold a step, the callback runs that kind.

private fun PropertyListViewModel.runStep(kind: Int) { DossierActionRunner(0, this, PropertyListViewModel::class.java, "step", "step()V", 0, kind).invoke() }
/**
 * Works like runStep, but hands value to the reference's invoke along with the kind given at
 * construction.
 */
private fun PropertyListViewModel.setField(kind: Int, value: Any?) { SearchActionRef(1, this, PropertyListViewModel::class.java, "field", "field(Ljava/lang/Object;)V", 0, kind).invoke(value) }

// Cabinet and folder filter row (propertyFilters).
fun PropertyListViewModel.clearPropertyCabinetFilter() {
    // Clears the folder selection, scope and filter together with the cabinet in one update.
    mutableState.update { it.copy(selectedCabinetId = null, selectedFolderId = null, folderScope = null, folderFilter = null) }
    // Runs after the update, so the reload reads the cleared selection.
    refreshAll()
}
fun PropertyListViewModel.selectPropertyCabinet(cabinet: PropertyCabinetDto) { setField(11, cabinet) }
fun PropertyListViewModel.selectUnassignedCabinet() = runStep(14)
fun PropertyListViewModel.openCreateCabinetDialog() = resetEditor()
fun PropertyListViewModel.openManageCabinetsSheet() = runStep(16)
fun PropertyListViewModel.clearPropertyFolderFilter() = runStep(17)
fun PropertyListViewModel.selectPropertyFolder(folder: PropertyFolderDto) { setField(12, folder) }
fun PropertyListViewModel.openCreateFolderDialog() = selectCurrentFolder()
fun PropertyListViewModel.openManageFoldersSheet() = runStep(12)

// Filters sheet (dashboardFiltersSheet).
fun PropertyListViewModel.onQueryChange(query: String) { setField(13, query) }
fun PropertyListViewModel.search() = runStep(19)
fun PropertyListViewModel.onCityQueryChange(city: String) { setField(14, city) }
fun PropertyListViewModel.onTransactionStatusChange(status: String?) { setField(15, status) }
fun PropertyListViewModel.onDealModeChange(mode: String?) { setField(16, mode) }
fun PropertyListViewModel.onPropertyTypeChange(type: String?) { setField(17, type) }
fun PropertyListViewModel.clearFilters() = runStep(20)

// Saved filters (savedFilterSheet).
fun PropertyListViewModel.applySavedFilter(filter: SavedFilterDto) { setField(18, filter); mutableState.update { it.copy(appliedFilter = filter.name) } }
/**
 * The launch makes the call return at once, and the work is cancelled with the view model;
 * this@pinSavedFilter is needed because inside launch this is the coroutine scope.
 */
fun PropertyListViewModel.pinSavedFilter(filter: SavedFilterDto) { viewModelScope.launch { PinSavedFilterCoroutine(this@pinSavedFilter, filter.id).run() } }
fun PropertyListViewModel.deleteSavedFilter(filter: SavedFilterDto) {
    viewModelScope.launch {
        // Only the success branch reloads the saved filters; on failure the error is shown and the
        // active filter is kept.
        when (val r = extrasRepository.deleteFilter(filter.id)) {
            is Success -> {
                // The active filter is cleared only if it is the one deleted: with active id 5,
                // deleting 5 gives null, while deleting 7 keeps 5.
                mutableState.update { it.copy(activeSavedFilterId = it.activeSavedFilterId.takeUnless { id -> id == filter.id }, statusMessage = "فیلتر حذف شد") }
                loadSavedFilters()
            }
            is ErrorDetails -> mutableState.update { it.copy(error = r.message) }
        }
    }
}

// Cabinets' order (manageCabinetsSheet): moves change only the sheet's order until it is saved.
fun PropertyListViewModel.moveManageCabinetUp(cabinet: PropertyCabinetDto) = mutableState.update { it.copy(manageCabinetsOrder = it.manageCabinetsOrder.moved(cabinet, -1)) }
/**
 * Moves one place toward the end; on the last cabinet moved leaves the order as it is.
 */
fun PropertyListViewModel.moveManageCabinetDown(cabinet: PropertyCabinetDto) = mutableState.update { it.copy(manageCabinetsOrder = it.manageCabinetsOrder.moved(cabinet, 1)) }
fun PropertyListViewModel.openEditCabinet(cabinet: PropertyCabinetDto) = mutableState.update {
    // editingCabinet keeps the cabinet the form was filled from, and the manage sheet closes as
    // the form opens.
    it.copy(showManageCabinetsSheet = false, showCabinetFormSheet = true, editingCabinet = cabinet, cabinetFormName = cabinet.name, cabinetFormDescription = cabinet.description,
        cabinetFormColor = cabinet.color, cabinetFormIcon = cabinet.icon, cabinetFormPinned = cabinet.isPinned)
}
/**
 * Nothing is deleted here; the cabinet waits in cabinetPendingDelete until confirmDeleteCabinet
 * runs.
 */
fun PropertyListViewModel.requestDeleteCabinet(cabinet: PropertyCabinetDto) = mutableState.update { it.copy(cabinetPendingDelete = cabinet, showDeleteCabinetDialog = true) }
fun PropertyListViewModel.saveManageCabinetOrder() = runStep(23)

/** Closes every sheet and form of the list and forgets what they were editing. */
fun PropertyListViewModel.closeDialog() = mutableState.update {
    // The delete confirmations, the duplicate dialog and the save-filter dialog are left as they
    // are.
    it.copy(showCabinetFormSheet = false, showFolderFormSheet = false, showCreateFolderDialog = false, showManageCabinetsSheet = false,
        showManageFoldersSheet = false, showFiltersSheet = false, showCreateDialog = false, editingCabinet = null, editingFolder = null)
}

// Cabinet form (cabinetFormSheet).
fun PropertyListViewModel.onCabinetFormNameChange(v: String) = mutableState.update { it.copy(cabinetFormName = v) }
/**
 * These setters change one field of the form each; nothing is sent until saveCabinetForm runs its
 * step.
 */
fun PropertyListViewModel.onCabinetFormDescriptionChange(v: String) = mutableState.update { it.copy(cabinetFormDescription = v) }
fun PropertyListViewModel.onCabinetFormColorChange(v: String) = mutableState.update { it.copy(cabinetFormColor = v) }
fun PropertyListViewModel.onCabinetFormIconChange(v: String) = mutableState.update { it.copy(cabinetFormIcon = v) }
fun PropertyListViewModel.onCabinetFormPinnedChange(v: Boolean) = mutableState.update { it.copy(cabinetFormPinned = v) }
fun PropertyListViewModel.saveCabinetForm() = runStep(25)

// Folders' order (folderOrderScreen).
fun PropertyListViewModel.moveManageFolderUp(folder: PropertyFolderDto) = mutableState.update { it.copy(manageFoldersOrder = it.manageFoldersOrder.moved(folder, -1)) }
fun PropertyListViewModel.moveManageFolderDown(folder: PropertyFolderDto) = mutableState.update { it.copy(manageFoldersOrder = it.manageFoldersOrder.moved(folder, 1)) }
fun PropertyListViewModel.openEditFolder(folder: PropertyFolderDto) {
    // Prefers the nested cabinet's id and falls back to cabinetId, giving null when both are null.
    // This update runs before setField hands the folder on.
    mutableState.update { it.copy(showManageFoldersSheet = false, folderFormCabinetId = folder.cabinet?.id ?: folder.cabinetId) }
    setField(24, folder)
}
fun PropertyListViewModel.requestDeleteFolder(folder: PropertyFolderDto) = mutableState.update { it.copy(folderPendingDelete = folder, showDeleteFolderDialog = true) }
fun PropertyListViewModel.saveManageFolderOrder() = runStep(27)

// Folder form (editFolderForm).
fun PropertyListViewModel.onFolderFormNameChange(v: String) { setField(26, v) }
/**
 * Unlike the cabinet form, the folder's name, description, colour and icon go through setField,
 * while pinned and cabinet are written to state directly.
 */
fun PropertyListViewModel.onFolderFormDescriptionChange(v: String) { setField(27, v) }
fun PropertyListViewModel.onFolderFormColorChange(v: String) { setField(28, v) }
fun PropertyListViewModel.onFolderFormIconChange(v: String) { setField(29, v) }
fun PropertyListViewModel.onFolderFormPinnedChange(v: Boolean) = mutableState.update { it.copy(folderFormPinned = v) }
fun PropertyListViewModel.onFolderFormCabinetChange(id: Long?) = mutableState.update { it.copy(folderFormCabinetId = id) }
fun PropertyListViewModel.saveFolderForm() = runStep(29)

// New property form (dealForm).
fun PropertyListViewModel.onCreateFormReplace(form: ExtrasState) = mutableState.update { it.copy(createForm = form) }
/**
 * Appends the picked images as strings after the existing ones without removing repeats: [a] plus
 * [b, a] gives [a, b, a].
 */
fun PropertyListViewModel.onCreateGalleryImagesSelected(uris: List<Uri>) = mutableState.update { it.copy(createForm = it.createForm.copy(mediaUris = it.createForm.mediaUris + uris.map { u -> u.toString() })) }

/** The deletes the list asked about, confirmed: the first commit's EditorActionRef kinds 6 and 4 (DeleteCabinetCoroutine, DeleteFolderCoroutine). */
fun PropertyListViewModel.confirmDeleteCabinet() {
    // Takes no argument, so it acts on what requestDeleteCabinet put in state.
    EditorActionRef(0, this, PropertyListViewModel::class.java, "confirmDeleteCabinet", "confirmDeleteCabinet()V", 0, 6).invoke()
}
fun PropertyListViewModel.confirmDeleteFolder() {
    EditorActionRef(0, this, PropertyListViewModel::class.java, "confirmDeleteFolder", "confirmDeleteFolder()V", 0, 4).invoke()
}

/**
 * Finds the item with equals, and takes its first match.
 */
private fun <T> List<T>.moved(item: T, offset: Int): List<T> {
    val i = indexOf(item)
    val j = i + offset
    // Returns the list unchanged when the item is missing or the target falls outside it: moving C
    // by 1 in [A, B, C] gives j = 3, past lastIndex 2.
    if (i < 0 || j < 0 || j > lastIndex) return this
    // Removes the item first and then inserts it at j: moving B by -1 in [A, B, C] leaves [A, C]
    // and then gives [B, A, C].
    return toMutableList().apply { add(j, removeAt(i)) }
}
