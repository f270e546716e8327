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

private fun DashboardViewModel2.runStep(kind: Int) { DossierActionRunner(0, this, DashboardViewModel2::class.java, "step", "step()V", 0, kind).invoke() }
private fun DashboardViewModel2.setField(kind: Int, value: Any?) { SearchActionRef(1, this, DashboardViewModel2::class.java, "field", "field(Ljava/lang/Object;)V", 0, kind).invoke(value) }

// Cabinet and folder filter row (propertyFilters).
fun DashboardViewModel2.clearPropertyCabinetFilter() {
    mutableState.update { it.copy(selectedCabinetId = null, selectedFolderId = null, folderScope = null, folderFilter = null) }
    refreshAll()
}
fun DashboardViewModel2.selectPropertyCabinet(cabinet: PropertyCabinetDto) { setField(11, cabinet) }
fun DashboardViewModel2.selectUnassignedCabinet() = runStep(14)
fun DashboardViewModel2.openCreateCabinetDialog() = resetEditor()
fun DashboardViewModel2.openManageCabinetsSheet() = runStep(16)
fun DashboardViewModel2.clearPropertyFolderFilter() = runStep(17)
fun DashboardViewModel2.selectPropertyFolder(folder: PropertyFolderDto) { setField(12, folder) }
fun DashboardViewModel2.openCreateFolderDialog() = selectCurrentFolder()
fun DashboardViewModel2.openManageFoldersSheet() = runStep(12)

// Filters sheet (dashboardFiltersSheet).
fun DashboardViewModel2.onQueryChange(query: String) { setField(13, query) }
fun DashboardViewModel2.search() = runStep(19)
fun DashboardViewModel2.onCityQueryChange(city: String) { setField(14, city) }
fun DashboardViewModel2.onTransactionStatusChange(status: String?) { setField(15, status) }
fun DashboardViewModel2.onDealModeChange(mode: String?) { setField(16, mode) }
fun DashboardViewModel2.onPropertyTypeChange(type: String?) { setField(17, type) }
fun DashboardViewModel2.clearFilters() = runStep(20)

// Saved filters (savedFilterSheet).
fun DashboardViewModel2.applySavedFilter(filter: SavedFilterDto) { setField(18, filter); mutableState.update { it.copy(appliedFilter = filter.name) } }
fun DashboardViewModel2.pinSavedFilter(filter: SavedFilterDto) { viewModelScope.launch { PinSavedFilterCoroutine(this@pinSavedFilter, filter.id).run() } }
fun DashboardViewModel2.deleteSavedFilter(filter: SavedFilterDto) {
    viewModelScope.launch {
        when (val r = extrasRepository.deleteFilter(filter.id)) {
            is Success -> {
                mutableState.update { it.copy(activeSavedFilterId = it.activeSavedFilterId.takeUnless { id -> id == filter.id }, statusMessage = "فیلتر حذف شد") }
                observeExtras()
            }
            is ErrorDetails -> mutableState.update { it.copy(error = r.message) }
        }
    }
}

// Cabinets' order (manageCabinetsSheet): moves change only the sheet's order until it is saved.
fun DashboardViewModel2.moveManageCabinetUp(cabinet: PropertyCabinetDto) = mutableState.update { it.copy(manageCabinetsOrder = it.manageCabinetsOrder.moved(cabinet, -1)) }
fun DashboardViewModel2.moveManageCabinetDown(cabinet: PropertyCabinetDto) = mutableState.update { it.copy(manageCabinetsOrder = it.manageCabinetsOrder.moved(cabinet, 1)) }
fun DashboardViewModel2.openEditCabinet(cabinet: PropertyCabinetDto) = mutableState.update {
    it.copy(showManageCabinetsSheet = false, showCabinetFormSheet = true, editingCabinet = cabinet, cabinetFormName = cabinet.name, cabinetFormDescription = cabinet.description,
        cabinetFormColor = cabinet.color, cabinetFormIcon = cabinet.icon, cabinetFormPinned = cabinet.isPinned)
}
fun DashboardViewModel2.requestDeleteCabinet(cabinet: PropertyCabinetDto) = mutableState.update { it.copy(cabinetPendingDelete = cabinet, showDeleteCabinetDialog = true) }
fun DashboardViewModel2.saveManageCabinetOrder() = runStep(23)

/** Closes every sheet and form of the list and forgets what they were editing. */
fun DashboardViewModel2.closeDialog() = mutableState.update {
    it.copy(showCabinetFormSheet = false, showFolderFormSheet = false, showCreateFolderDialog = false, showManageCabinetsSheet = false,
        showManageFoldersSheet = false, showFiltersSheet = false, showCreateDialog = false, editingCabinet = null, editingFolder = null)
}

// Cabinet form (cabinetFormSheet).
fun DashboardViewModel2.onCabinetFormNameChange(v: String) = mutableState.update { it.copy(cabinetFormName = v) }
fun DashboardViewModel2.onCabinetFormDescriptionChange(v: String) = mutableState.update { it.copy(cabinetFormDescription = v) }
fun DashboardViewModel2.onCabinetFormColorChange(v: String) = mutableState.update { it.copy(cabinetFormColor = v) }
fun DashboardViewModel2.onCabinetFormIconChange(v: String) = mutableState.update { it.copy(cabinetFormIcon = v) }
fun DashboardViewModel2.onCabinetFormPinnedChange(v: Boolean) = mutableState.update { it.copy(cabinetFormPinned = v) }
fun DashboardViewModel2.saveCabinetForm() = runStep(25)

// Folders' order (folderOrderScreen).
fun DashboardViewModel2.moveManageFolderUp(folder: PropertyFolderDto) = mutableState.update { it.copy(manageFoldersOrder = it.manageFoldersOrder.moved(folder, -1)) }
fun DashboardViewModel2.moveManageFolderDown(folder: PropertyFolderDto) = mutableState.update { it.copy(manageFoldersOrder = it.manageFoldersOrder.moved(folder, 1)) }
fun DashboardViewModel2.openEditFolder(folder: PropertyFolderDto) {
    mutableState.update { it.copy(showManageFoldersSheet = false, folderFormCabinetId = folder.cabinet?.id ?: folder.cabinetId) }
    setField(24, folder)
}
fun DashboardViewModel2.requestDeleteFolder(folder: PropertyFolderDto) = mutableState.update { it.copy(folderPendingDelete = folder, showDeleteFolderDialog = true) }
fun DashboardViewModel2.saveManageFolderOrder() = runStep(27)

// Folder form (editFolderForm).
fun DashboardViewModel2.onFolderFormNameChange(v: String) { setField(26, v) }
fun DashboardViewModel2.onFolderFormDescriptionChange(v: String) { setField(27, v) }
fun DashboardViewModel2.onFolderFormColorChange(v: String) { setField(28, v) }
fun DashboardViewModel2.onFolderFormIconChange(v: String) { setField(29, v) }
fun DashboardViewModel2.onFolderFormPinnedChange(v: Boolean) = mutableState.update { it.copy(folderFormPinned = v) }
fun DashboardViewModel2.onFolderFormCabinetChange(id: Long?) = mutableState.update { it.copy(folderFormCabinetId = id) }
fun DashboardViewModel2.saveFolderForm() = runStep(29)

// New property form (dealForm).
fun DashboardViewModel2.onCreateFormReplace(form: ExtrasState) = mutableState.update { it.copy(createForm = form) }
fun DashboardViewModel2.onCreateGalleryImagesSelected(uris: List<Uri>) = mutableState.update { it.copy(createForm = it.createForm.copy(mediaUris = it.createForm.mediaUris + uris.map { u -> u.toString() })) }

/** The deletes the list asked about, confirmed: the first commit's EditorActionRef kinds 6 and 4 (DeleteCabinetCoroutine, DeleteFolderCoroutine). */
fun DashboardViewModel2.confirmDeleteCabinet() {
    EditorActionRef(0, this, DashboardViewModel2::class.java, "confirmDeleteCabinet", "confirmDeleteCabinet()V", 0, 6).invoke()
}
fun DashboardViewModel2.confirmDeleteFolder() {
    EditorActionRef(0, this, DashboardViewModel2::class.java, "confirmDeleteFolder", "confirmDeleteFolder()V", 0, 4).invoke()
}

private fun <T> List<T>.moved(item: T, offset: Int): List<T> {
    val i = indexOf(item)
    val j = i + offset
    if (i < 0 || j < 0 || j > lastIndex) return this
    return toMutableList().apply { add(j, removeAt(i)) }
}
