package app.chat.ui

import app.api.ErrorDetails
import app.api.ItemListSaver
import app.api.SubmitItemsJob
import app.api.Success
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import network.dto.ApiEnvelope
import network.dto.SavedFilterCreateRequest

// The property list's own steps that DossierActionRunner (the list's bound actions) calls by name.

/** Drops the error the list shows and closes the save-filter dialog (the first commit binds it as dismissSaveFilterDialog). */
fun PropertyListViewModel.clearError() = mutableState.update { it.copy(error = null, showSaveFilterDialog = false) }

/** Closes the cabinet and folder forms and forgets what they were editing. */
fun PropertyListViewModel.clearEditor() = mutableState.update {
    it.copy(showCabinetFormSheet = false, showFolderFormSheet = false, showCreateFolderDialog = false, editingCabinet = null, editingFolder = null)
}

/** Copies the property [id] on the server (its title gains the server's copy mark); the list is read again. */
internal suspend fun duplicateProperty(vm: PropertyListViewModel, id: Long) {
    vm.mutableState.update { it.copy(isDuplicating = true, error = null) }
    when (val r = vm.repository.duplicateProperty(id)) {
        is Success -> {
            vm.mutableState.update { it.copy(isDuplicating = false, showDuplicateDialog = false, duplicateTargetId = null, duplicateNavigateId = r.data.propertyId, statusMessage = "کپی ملک ساخته شد") }
            vm.refreshAll(true)
        }
        is ErrorDetails -> vm.mutableState.update { it.copy(isDuplicating = false, error = r.message) }
    }
}

/** Saves the list's filters [params] under [name] as a saved filter of the properties; it becomes the active one (the first commit's ApplyFilterCoroutine). */
internal suspend fun saveFilter(vm: PropertyListViewModel, name: String, params: Map<String, String>) = vm.applyFilter(name, params)

/** The cabinets with the count of folders in none (ItemLoader); [force] reads the cabinets and folders again first. */
internal suspend fun loadPermissions(vm: PropertyListViewModel, force: Boolean) {
    if (force) vm.repository.refreshCabinets()
    ItemLoader(vm).load()
}

/** Sends the cabinets' order [ids] (SubmitItemsJob), then reads the cabinets again. */
internal suspend fun saveCabinetOrder(vm: PropertyListViewModel, ids: List<Long>) {
    vm.mutableState.update { it.copy(isSavingCabinetOrder = true) }
    val env = runCatching { SubmitItemsJob(vm.extrasRepository, ArrayList(ids)).run() as ApiEnvelope }.getOrNull()
    vm.mutableState.update {
        if (env?.ok == true) it.copy(isSavingCabinetOrder = false, showManageCabinetsSheet = false, statusMessage = "ترتیب کمدها ذخیره شد")
        else it.copy(isSavingCabinetOrder = false, error = env?.error ?: "خطای شبکه")
    }
    if (env?.ok == true) loadPermissions(vm, true)
}

/** Sends the folders' order [ids] (ItemListSaver), then reads the folders again. */
internal suspend fun saveFolderOrder(vm: PropertyListViewModel, ids: List<Long>) {
    vm.mutableState.update { it.copy(isSavingFolderOrder = true) }
    val env = runCatching { ItemListSaver(vm.extrasRepository, ids).invoke() }.getOrNull()
    vm.mutableState.update {
        if (env?.ok == true) it.copy(isSavingFolderOrder = false, showManageFoldersSheet = false, statusMessage = "ترتیب زونکن‌ها ذخیره شد")
        else it.copy(isSavingFolderOrder = false, error = env?.error ?: "خطای شبکه")
    }
    if (env?.ok == true) vm.repository.refreshCabinets()
}

/** The folder form saved as [name] from [state] (SubmitRequestCoroutine). */
internal suspend fun saveFolder(vm: PropertyListViewModel, state: PropertiesUiState, name: String) = coroutineScope { SubmitRequestCoroutine(vm, state, name).invoke(this) }

/** The cabinet form saved as [name] from [state] (SaveItemCoroutine). */
internal suspend fun saveCabinet(vm: PropertyListViewModel, state: PropertiesUiState, name: String) = vm.saveItem(state, name)

/** The deal stages of the form's editor sent to the server; the stages it answers replace them. */
internal suspend fun syncDealStages(vm: CustomerFormViewModel) {
    val defs = vm._uiState.value.editorDefs
    vm._uiState.update { it.copy(isBusy = true, errorMessage = null) }
    when (val r = vm.crmRepository.saveDealStages(network.dto.DealStagesSaveRequest(defs))) {
        is Success -> vm._uiState.update { it.copy(isBusy = false, editorDefs = r.data.definitions, stageColors = r.data.colors, message = "مراحل ذخیره شد") }
        is ErrorDetails -> vm._uiState.update { it.copy(isBusy = false, errorMessage = r.message) }
    }
}

/** A saved filter's query parameters (q, transaction_status, folder_id, city, deal_mode, property_type). */
fun network.dto.SavedFilterDto.queryParams(): Map<String, String> = params

/** A stage that ends a deal (won or lost): the stage editor keeps at least one other. */
val network.dto.DealStageDefDto.isFinal: Boolean get() = kind != "active"

/** Deletes the cabinet [id] (SearchActionRef 19): the block the list's scope runs. */
@Suppress("UNCHECKED_CAST")
internal fun destroy(vm: PropertyListViewModel, id: Long, continuation: kotlin.coroutines.Continuation<*>?): Function2<Any?, Any?, Any?> =
    run { val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { deleteCabinet(vm, id) }; block as Function2<Any?, Any?, Any?> }

/** Deletes the folder [id] (SearchActionRef 20). */
@Suppress("UNCHECKED_CAST")
internal fun onDestroyView(vm: PropertyListViewModel, id: Long, continuation: kotlin.coroutines.Continuation<*>?): Function2<Any?, Any?, Any?> =
    run { val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { deleteFolder(vm, id) }; block as Function2<Any?, Any?, Any?> }

/** Pins the folder, or unpins it (SearchActionRef 23, ItemEnabledUpdater). */
@Suppress("UNCHECKED_CAST")
internal fun onCreateView(vm: PropertyListViewModel, folder: network.dto.PropertyFolderDto, continuation: kotlin.coroutines.Continuation<*>?): Function2<Any?, Any?, Any?> =
    run { val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ItemEnabledUpdater(vm, folder) }; block as Function2<Any?, Any?, Any?> }

internal suspend fun deleteCabinet(vm: PropertyListViewModel, id: Long) {
    when (val r = vm.extrasRepository.deleteCabinet(id)) {
        is Success -> {
            vm.mutableState.update { s -> s.copy(propertyCabinets = s.propertyCabinets.filter { it.id != id }, selectedCabinetId = s.selectedCabinetId.takeUnless { it == id.toString() }, statusMessage = "کمد حذف شد") }
            loadPermissions(vm, true)
        }
        is ErrorDetails -> vm.mutableState.update { it.copy(error = r.message) }
    }
}

internal suspend fun deleteFolder(vm: PropertyListViewModel, id: Long) {
    when (val r = vm.extrasRepository.deleteFolder(id)) {
        is Success -> {
            vm.mutableState.update { s -> s.copy(selectedFolderId = s.selectedFolderId.takeUnless { it == id }, statusMessage = "زونکن حذف شد") }
            vm.repository.refreshCabinets()
            vm.refreshAll()
        }
        is ErrorDetails -> vm.mutableState.update { it.copy(error = r.message) }
    }
}
