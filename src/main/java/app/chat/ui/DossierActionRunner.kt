/*
 * Runs one of many view model actions from a no-argument callback, chosen by actionId and applied
 * to the bound receiver. Actions 0 to 2 treat the receiver as a CustomerFormViewModel and all
 * later ones as a PropertyListViewModel. Most branches either replace the state with a copy
 * through update, or launch a suspend helper on the view model's viewModelScope after checking the
 * input. Helpers that save data get the name already trimmed and a state snapshot taken before the
 * launch.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.DealStageDefDto

/**
 * Bound function reference that runs one of several view model actions, chosen by [actionId].
 *
 * @param arity Arity of the referenced function
 * @param receiver The bound receiver the action runs on
 * @param owner Class declaring the referenced function
 * @param name Name of the referenced function
 * @param signature JVM signature of the referenced function
 * @param arrayIdx Reference flags passed to the base class
 * @param actionId Selects the action to run
 */
class DossierActionRunner(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    arrayIdx: Int,
    val actionId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    arrayIdx
), () -> Any? {

    /**
     * Runs the action selected by [actionId].
     */
    override fun invoke(): Any {
        // Each branch casts receiver on its own, so pairing an actionId with the other view model
        // type throws ClassCastException at that cast.
        when (actionId) {
            0 -> {
        (receiver as CustomerFormViewModel).clearWarnings()
            }
            1 -> {
        val customerFormViewModel = receiver as CustomerFormViewModel

        // update can run this lambda again if another writer changes the state first, so the
        // timestamp and key below are then computed again.
        customerFormViewModel._uiState.update { currentState ->
            // Limit to max 14 stages
            if (currentState.editorDefs.size < 14) {
                val existingDefs = currentState.editorDefs
                // Insert before the first locked stage, or at the end if there is none
                val wonIndex = existingDefs.indexOfFirst { it.locked }
                // Example: defs [A, B, Won(locked), Lost(locked)] give wonIndex 2, insertIndex 2
                // and stageNumber 3, so the new stage lands between B and Won; four unlocked defs
                // give insertIndex 4 and stageNumber 5.
                val insertIndex = if (wonIndex >= 0) wonIndex else existingDefs.size
                val stageNumber = insertIndex + 1

                // Inherit color or use default
                val inheritedColor = currentState.stageColors.getOrNull(insertIndex) ?: "#6366f1"

                val timestamp = System.currentTimeMillis()
                // The same key becomes selectedStageKey below, so the editor selects the stage it
                // just added.
                val newKey = "stage-new-${timestamp}"
                // The label number comes from the insert position, not from the total count of
                // stages.
                val newLabel = "مرحله ${stageNumber}"

                val newStage = DealStageDefDto(
                    id = newKey,
                    name = newLabel,
                    color = inheritedColor,
                    bg = inheritedColor,
                    icon = "fa-handshake",
                    probability = 50,
                    rotDays = 5,
                    kind = "active"
                )

                val finalList = existingDefs.toMutableList()
                // Inserting at insertIndex moves every locked stage one place to the right, so
                // locked stages stay at the end.
                finalList.add(insertIndex, newStage)

                currentState.copy(
                    editorDefs = finalList,
                    selectedStageKey = newKey
                )
            } else {
                // Once there are 14 stages the state is returned as it is, and the add does
                // nothing.
                currentState
            }
        }
            }
            2 -> {
        val customerFormViewModel = receiver as CustomerFormViewModel
        // The sync runs in viewModelScope, so clearing the view model cancels it.
        customerFormViewModel.viewModelScope.launch {
            syncDealStages(customerFormViewModel)
        }
            }
            3 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            it.copy(
                showMoveDialog = false,
                moveTargetId = null
            )
        }
            }
            4 -> {
        val vm2 = receiver as PropertyListViewModel
        val pendingId = vm2.mutableState.value.duplicateTargetId
        if (pendingId != null) {
            // While isDuplicating is set, no second duplicate is launched; with no
            // duplicateTargetId nothing happens at all.
            if (!vm2.mutableState.value.isDuplicating) {
                vm2.viewModelScope.launch {
                    duplicateProperty(vm2, pendingId)
                }
            }
        }
            }
            5 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            it.copy(
                showDuplicateDialog = false,
                duplicateTargetId = null
            )
        }
            }
            6 -> {
        (receiver as PropertyListViewModel).clearError()
            }
            7 -> {
        val vm2 = receiver as PropertyListViewModel
        val current = vm2.mutableState.value
        // A blank name after trimming sets the error and nothing is saved.
        val name = current.saveFilterName.trim()
        if (name.isBlank()) {
            vm2.mutableState.update { it.copy(error = "نام فیلتر الزامی است") }
        } else {
            // Only non-blank filters become params; only the query is trimmed. Example: query "
            // villa " and city "Tehran" give {q=villa, city=Tehran}, and a selected folder adds
            // folder_id as its string form.
            val params = buildMap<String, String> {
                if (!current.query.isBlank()) put("q", current.query.trim())
                current.transactionStatus?.takeIf { !it.isBlank() }?.let { put("transaction_status", it) }
                current.dealMode?.takeIf { !it.isBlank() }?.let { put("deal_mode", it) }
                current.propertyType?.takeIf { !it.isBlank() }?.let { put("property_type", it) }
                current.city?.takeIf { !it.isBlank() }?.let { put("city", it) }
                current.selectedFolderId?.let { put("folder_id", it.toString()) }
            }

            // A name alone is not enough: with no filter set, the error is shown instead of
            // saving.
            if (params.isEmpty()) {
                vm2.mutableState.update { it.copy(error = "برای ذخیره، حداقل یک فیلتر لازم است") }
            } else {
                vm2.viewModelScope.launch {
                    saveFilter(vm2, name, params)
                }
            }
        }
            }
            8 -> {
        (receiver as PropertyListViewModel).clearError()
            }
            9 -> {
        val vm2 = receiver as PropertyListViewModel
        // The page is reset before reloading; loadPermissions is launched, so currentPageLoad and
        // observeSession start without waiting for it.
        vm2.page = 1
        vm2.viewModelScope.launch {
            loadPermissions(vm2, true)
        }
        vm2.currentPageLoad()
        vm2.observeSession()
            }
            10 -> {
        (receiver as PropertyListViewModel).observeCabinets()
            }
            11 -> {
        (receiver as PropertyListViewModel).loadSavedFilters()
            }
            12 -> {
        val vm2 = receiver as PropertyListViewModel
        // The manage sheet's order is filled from the current folder list each time it opens.
        vm2.mutableState.update {
            it.copy(
                showManageFoldersSheet = true,
                manageFoldersOrder = it.propertyFolders
            )
        }
            }
            13 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            // Clearing the folder scope and then calling observeSession and refreshAll reloads the
            // list without any folder restriction.
            it.copy(
                folderScope = null,
                selectedFolderId = null
            )
        }
        vm2.observeSession()
        vm2.refreshAll()
            }
            14 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            // Unlike action 13, this sets folderScope to "none" and also clears the selected
            // cabinet before reloading.
            it.copy(
                folderScope = "none",
                selectedFolderId = null,
                selectedCabinetId = null
            )
        }
        vm2.observeSession()
        vm2.refreshAll()
            }
            15 -> {
        (receiver as PropertyListViewModel).clearEditor()
            }
            16 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            it.copy(
                showManageCabinetsSheet = true,
                manageCabinetsOrder = it.propertyCabinets
            )
        }
            }
            17 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            // Only the folder is cleared; the selected cabinet and the other filters stay as they
            // are.
            it.copy(selectedFolderId = null)
        }
        vm2.refreshAll()
            }
            18 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            it.copy(showFiltersSheet = true)
        }
            }
            19 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.refreshAll()
            }
            20 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            // Resets all search filters plus the folder and cabinet choice; folderScope is left
            // unchanged.
            it.copy(
                selectedFolderId = null,
                selectedCabinetId = null,
                query = "",
                transactionStatus = null,
                dealMode = null,
                propertyType = null,
                city = null,
                cityQuery = ""
            )
        }
        vm2.refreshAll()
            }
            21 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            it.copy(
                showSaveFilterDialog = true,
                saveFilterName = ""
            )
        }
            }
            22 -> {
        (receiver as PropertyListViewModel).loadNextPage()
            }
            23 -> {
        val vm2 = receiver as PropertyListViewModel
        // Ids are sent in the sheet's current order, and an empty list skips the save.
        val selectedIds = vm2.mutableState.value.manageCabinetsOrder.map { p -> p.id }
        if (selectedIds.isNotEmpty()) {
            vm2.viewModelScope.launch {
                saveCabinetOrder(vm2, selectedIds)
            }
        }
            }
            24 -> {
        val vm2 = receiver as PropertyListViewModel
        vm2.mutableState.update {
            it.copy(
                showCabinetFormSheet = false,
                editingCabinet = null
            )
        }
            }
            // Checks the cabinet form name and launches the cabinet save.
            25 -> validateName()
            26 -> {
        (receiver as PropertyListViewModel).clearDialog()
            }
            27 -> {
        val vm2 = receiver as PropertyListViewModel
        val selectedFolderIds = vm2.mutableState.value.manageFoldersOrder.map { f -> f.id }
        if (selectedFolderIds.isNotEmpty()) {
            vm2.viewModelScope.launch {
                saveFolderOrder(vm2, selectedFolderIds)
            }
        }
            }
            // Closes the folder form sheet and drops the folder being edited.
            28 -> clearErrors()
            else -> {
        // Every actionId not matched above, including 29 and higher, saves the folder form.
        val vm2 = receiver as PropertyListViewModel
        val current = vm2.mutableState.value
        val name = current.folderFormName.trim()
        if (name.isBlank()) {
            vm2.mutableState.update { it.copy(error = "نام زونکن الزامی است") }
        } else {
            vm2.viewModelScope.launch {
                saveFolder(vm2, current, name)
            }
        }
            }
        }
        // Every branch, launched or not, returns Unit at once without waiting for launched work.
        return Unit
    }

    private fun validateName() {
        // Same shape as the folder save: a blank trimmed cabinetFormName sets the error, otherwise
        // the trimmed name and the snapshot go to saveCabinet.
        val vm2 = receiver as PropertyListViewModel
        val current = vm2.mutableState.value
        val name = current.cabinetFormName.trim()
        if (name.isBlank()) {
            vm2.mutableState.update { it.copy(error = "نام کمد الزامی است") }
            return
        }

        vm2.viewModelScope.launch {
            saveCabinet(vm2, current, name)
        }
    }

    private fun clearErrors() {
        (receiver as PropertyListViewModel).mutableState.update {
            it.copy(
                showFolderFormSheet = false,
                editingFolder = null
            )
        }
    }
}
