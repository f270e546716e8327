/*
 * Turns UI callbacks into state updates on two view models, picking the branch from functionIndex,
 * which is fixed when the reference is built. Indexes 0 to 9 cast the receiver to FilterViewModel
 * and edit its DealsUiState. Index 10 and above, including the else branch, cast it to
 * PropertyListViewModel and edit PropertiesUiState, so an index paired with the wrong receiver
 * throws ClassCastException. Most branches rewrite _state with a read, copy and compareAndSet
 * loop; a few then call refreshAll or hand work to KotlinBridge.launch in viewModelScope, and
 * every branch returns Unit.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.bridge.KotlinBridge
import network.dto.DealStagePresetDto
import network.dto.PropertyCabinetDto
import network.dto.PropertyCabinetBriefDto
import network.dto.PropertyFolderDto
import network.dto.SavedFilterDto
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.isBlank
import kotlin.text.toLongOrNull
import kotlin.collections.toMutableList
import kotlin.collections.lastIndex

// Bound function reference; functionIndex selects which view-model update runs on invoke.
class SearchActionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val functionIndex: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * p1 is cast to the type each branch expects, and only branches 9, 15, 16 and 17 cast to a
     * nullable String, so a null argument anywhere else throws.
     */
    override fun invoke(p1: Any?): Any? {
        // There is no error path for an unknown index: any value not matched, including one above
        // 28, falls to else and writes folderFormIcon.
        when (functionIndex) {
            // Each pass rereads flow.value and copies from it, so if compareAndSet fails because
            // another update landed first, the copy is rebuilt on top of that update instead of
            // overwriting it; branches 0 to 6 differ only in which DealsUiState field receives p1.
            0 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as DealsUiState; if (flow.compareAndSet(current, state.copy(query = s))) break }; return Unit }
            1 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as DealsUiState; if (flow.compareAndSet(current, state.copy(ownerName = s))) break }; return Unit }
            2 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as DealsUiState; if (flow.compareAndSet(current, state.copy(selectedStage = s))) break }; return Unit }
            3 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as DealsUiState; if (flow.compareAndSet(current, state.copy(sourceFilter = s))) break }; return Unit }
            4 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as DealsUiState; if (flow.compareAndSet(current, state.copy(dealType = s))) break }; return Unit }
            5 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as DealsUiState; if (flow.compareAndSet(current, state.copy(priority = s))) break }; return Unit }
            6 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as DealsUiState; if (flow.compareAndSet(current, state.copy(tagFilter = s))) break }; return Unit }
            // Loads the stages of the chosen preset into the editor
            7 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; val preset = (flow.value as DealsUiState).stagePresets.firstOrNull { it.id == s } as DealStagePresetDto?; if (preset != null) { while(true) { val current = flow.value; if (flow.compareAndSet(current, (current as DealsUiState).copy(editorDefs = preset.definitions, editorExpandedId = null))) break } }; return Unit }
            // Removes a stage only if at least one non-final stage remains
            8 -> { val s = p1 as String; val vm = receiver as FilterViewModel; val flow = vm._state; while(true) { val current = flow.value; var state = current as DealsUiState; val remaining = state.editorDefs.filter { it.id != s }.toMutableList(); val openCount = remaining.count{ !it.isFinal}; if (openCount >= 1) { val expanded = state.editorExpandedId; state = state.copy(editorDefs = remaining, editorExpandedId = if (expanded == s) null else expanded) }; if (flow.compareAndSet(current, state)) break }; return Unit }
            // A stage id marks that row as expanded in the editor, and null leaves no row
            // expanded.
            9 -> { val s = p1 as String?; val flow = (receiver as FilterViewModel)._state; while(true) { val current = flow.value; val state = (current as DealsUiState).copy(editorExpandedId = s); if (flow.compareAndSet(current, state)) break }; return Unit }
            // Unlike branches 13 to 17, this query edit leaves folderFilter untouched.
            10 -> { val s = p1 as String; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; if (flow.compareAndSet(current, state.copy(query = s))) break }; return Unit }
            // The new cabinet id is stored as a string, and folder selection and folderFilter are
            // cleared in the same write, before observeSession and refreshAll run, so the refresh
            // reads the new selection.
            11 -> { val item = p1 as PropertyCabinetDto; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; if (flow.compareAndSet(current, (current as PropertiesUiState).copy(selectedCabinetId = item.id.toString(), selectedFolderId = null, folderFilter = null))) break }; vm.observeSession(); PropertyListViewModel.refreshAll(vm); return Unit }
            // The cabinet id comes from the nested cabinet when present, else from cabinetId; if
            // both are null, selectedCabinetId becomes null while selectedFolderId still takes the
            // folder's id.
            12 -> { val folder = p1 as PropertyFolderDto; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; val cabinet: PropertyCabinetBriefDto? = folder.cabinet; val s = if (cabinet != null) cabinet.id.toString() else folder.cabinetId?.toString(); if (flow.compareAndSet(current, state.copy(selectedCabinetId = s, selectedFolderId = folder.id, folderFilter = null))) break }; PropertyListViewModel.refreshAll(vm); return Unit }
            // Clearing folderFilter, which branch 18 sets to a saved filter's id, means any manual
            // edit here or in 14 to 17 stops the state from claiming that saved filter is applied.
            13 -> { val s = p1 as String; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; if (flow.compareAndSet(current, state.copy(folderFilter = null, query = s))) break }; return Unit }
            // city holds the trimmed text or null when blank, while cityQuery keeps the raw input:
            // "  Paris " gives city "Paris" and cityQuery "  Paris ", and "   " gives city null.
            14 -> { val s = p1 as String; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; val trimmed = s.trim().toString().takeUnless { it.isBlank() }; if (flow.compareAndSet(current, state.copy(folderFilter = null, city = trimmed, cityQuery = s))) break }; return Unit }
            // A null argument clears the transaction status filter.
            15 -> { val s = p1 as String?; val flow = (receiver as PropertyListViewModel)._state; while(true) { val current = flow.value; val state = (current as PropertiesUiState).copy(folderFilter = null, transactionStatus = s); if (flow.compareAndSet(current, state)) break }; return Unit }
            16 -> { val s = p1 as String?; val flow = (receiver as PropertyListViewModel)._state; while(true) { val current = flow.value; val state = (current as PropertiesUiState).copy(folderFilter = null, dealMode = s); if (flow.compareAndSet(current, state)) break }; return Unit }
            17 -> { val s = p1 as String?; val flow = (receiver as PropertyListViewModel)._state; while(true) { val current = flow.value; val state = (current as PropertiesUiState).copy(folderFilter = null, propertyType = s); if (flow.compareAndSet(current, state)) break }; return Unit }
            18 -> {
                // Each param is cast to String?, so a non-string value throws. A missing q becomes
                // "", blank values become null, and folder_id that fails to parse as Long yields
                // null; for example {"q":"loft","folder_id":"12x"} gives query "loft" and
                // selectedFolderId null. folderFilter then records the filter id, and refreshAll
                // runs after the write.
                val filter = p1 as SavedFilterDto; val vm = receiver as PropertyListViewModel; val flow = vm._state; val map = filter.queryParams(); while(true) { val current = flow.value; val state = current as PropertiesUiState; if (flow.compareAndSet(current, state.copy(query = map["q"] as String? ?: "", transactionStatus = (map["transaction_status"] as String?)?.takeUnless { it.isBlank() }, selectedFolderId = (map["folder_id"] as String?)?.toLongOrNull(), city = (map["city"] as String?)?.takeUnless { it.isBlank() }, cityQuery = (map["city"] as String?) ?: "", dealMode = (map["deal_mode"] as String?)?.takeUnless { it.isBlank() }, propertyType = (map["property_type"] as String?)?.takeUnless { it.isBlank() }, folderFilter = filter.id))) break }; PropertyListViewModel.refreshAll(vm); return Unit }
            // The value built by destroy(vm, id, null) is passed to KotlinBridge.launch with
            // viewModelScope, and invoke returns without waiting for it.
            19 -> { val long = (p1 as Number).toLong(); val vm = receiver as PropertyListViewModel; app.bridge.KotlinBridge.launch(vm.viewModelScope, null, null, destroy(vm, long, null), 3); return Unit }
            // Same pattern as branch 19, but the launched value is built by onDestroyView for this
            // id.
            20 -> { val long = (p1 as Number).toLong(); val vm = receiver as PropertyListViewModel; app.bridge.KotlinBridge.launch(vm.viewModelScope, null, null, onDestroyView(vm, long, null), 3); return Unit }
            // Moves the cabinet one position up
            21 -> {
                // Casting to Number accepts Int or Long ids, and both are compared as Long against
                // cabinet ids.
                val id = (p1 as Number).toLong(); val vm = receiver as PropertyListViewModel; val flow = vm._state
                while(true) {
                    val current = flow.value; var state = current as PropertiesUiState
                    // Reordering happens on a new list, so the list still held by current is
                    // unchanged for compareAndSet to compare against.
                    val cabinets = state.propertyCabinets.toMutableList()
                    // The search takes the first cabinet with a matching id; i stays -1 when none
                    // matches.
                    var i = -1; for (j in 0 until cabinets.size) { if (cabinets[j].id == id) { i = j; break } }
                    // i > 0 skips both a missing id and the first cabinet; for [A, B, C], moving C
                    // (i = 2) removes it and reinserts it at 1, giving [A, C, B].
                    if (i > 0) { val moved = cabinets.removeAt(i); cabinets.add(i - 1, moved); state = state.copy(propertyCabinets = cabinets) }
                    // When nothing moved, state is still current, so the loop ends by writing back
                    // the same value.
                    if (flow.compareAndSet(current, state)) break
                }
                return Unit
            }
            // Moves the cabinet one position down
            22 -> {
                val id = (p1 as Number).toLong(); val vm = receiver as PropertyListViewModel; val flow = vm._state
                while(true) {
                    val current = flow.value; var state = current as PropertiesUiState
                    val cabinets = state.propertyCabinets.toMutableList()
                    var i = -1; for (j in 0 until cabinets.size) { if (cabinets[j].id == id) { i = j; break } }
                    // i < lastIndex keeps the last cabinet in place, and i >= 0 skips a missing
                    // id; for [A, B, C], moving A gives [B, A, C].
                    if (i >= 0 && i < cabinets.lastIndex) { val moved = cabinets.removeAt(i); cabinets.add(i + 1, moved); state = state.copy(propertyCabinets = cabinets) }
                    if (flow.compareAndSet(current, state)) break
                }
                return Unit
            }
            // The folder is passed to onCreateView, and the result is launched in viewModelScope
            // without being awaited.
            23 -> { val item = p1 as PropertyFolderDto; val vm = receiver as PropertyListViewModel; app.bridge.KotlinBridge.launch(vm.viewModelScope, null, null, onCreateView(vm, item, null), 3); return Unit }
            24 -> {
                val item = p1 as PropertyFolderDto; val vm = receiver as PropertyListViewModel; val flow = vm._state
                while(true) {
                    val current = flow.value; val state = current as PropertiesUiState; val icon = item.icon
                    // Opens the folder form sheet in edit mode, closes the create dialog in the
                    // same write, and prefills every form field from the folder; a blank icon
                    // falls back to "fa-folder".
                    val updated = state.copy(showFolderFormSheet = true, showCreateFolderDialog = false, editingFolder = item, folderFormIcon = if (icon.isBlank()) "fa-folder" else icon, folderFormColor = item.color, folderFormName = item.name, folderFormDescription = item.description, folderFormPinned = item.isPinned)
                    if (flow.compareAndSet(current, updated)) break
                }
                return Unit
            }
            // Delegates straight to setCabinet without touching _state in this branch.
            25 -> { val item = p1 as PropertyCabinetDto; (receiver as PropertyListViewModel).setCabinet(item); return Unit }
            // Branches 26 to 28 and else edit single form fields and, unlike the filter edits,
            // leave folderFilter as it is.
            26 -> { val s = p1 as String; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; if (flow.compareAndSet(current, state.copy(folderFormName = s))) break }; return Unit }
            27 -> { val s = p1 as String; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; if (flow.compareAndSet(current, state.copy(folderFormDescription = s))) break }; return Unit }
            28 -> { val s = p1 as String; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; if (flow.compareAndSet(current, state.copy(folderFormColor = s))) break }; return Unit }
            else -> { val s = p1 as String; val vm = receiver as PropertyListViewModel; val flow = vm._state; while(true) { val current = flow.value; val state = current as PropertiesUiState; if (flow.compareAndSet(current, state.copy(folderFormIcon = s))) break }; return Unit }
        }
    }
}
