package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.CrmRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.DealCreateRequest
import network.dto.DealStageDefDto
import network.dto.DealStagesSaveRequest
import network.dto.SavedFilterDto

/**
 * The deals list: its stages and pipeline, the deals of the current query and stage page by page,
 * the saved deal filters and the stage editor. Loading starts when the view model is created.
 */
class FilterViewModel(val crmRepository: CrmRepository, internal val extrasRepository: ApiClient) : ViewModel() {
    @JvmField val _state = MutableStateFlow(
        DealsUiState(
            emptyList(), emptyList(), emptyList(), null, emptyList(), emptyList(), emptyList(), emptyMap(),
            emptyList(), emptyList(), null, "", false, false, false, false, 1, null,
            false,
            false, emptyList(), null, false,
            "", null, "", "", "", "", "", "", "", null, false, null, emptyList(), emptyList(), false,
            false, null,
            false, "",
            "",
            0
        )
    )
    val uiState: StateFlow<DealsUiState> = _state.asStateFlow()
    /** The state under the name SendPendingTextCoroutine clears the shown error by. */
    internal val mutableState: MutableStateFlow<DealsUiState> get() = _state
    @JvmField var currentPage = 1

    init {
        refresh(false)
        refreshFilters()
    }

    fun refresh(forceRefresh: Boolean = false) {
        viewModelScope.launch { refreshStateCoroutine(forceRefresh) }
    }

    /** The next page of deals, appended; ignored while a load runs or when there is no more. */
    fun loadMore() {
        val state = _state.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        currentPage += 1
        viewModelScope.launch { LoadChatsCoroutine(this@FilterViewModel, null).invoke(this) }
    }

    /** Loads page [currentPage] (the caller has moved it on) and appends its deals; a failure moves the page back. */
    internal suspend fun loadPage() {
        val state = _state.value
        _state.update { it.copy(isLoadingMore = true) }
        when (val result = crmRepository.fetchDeals(state.query, state.selectedStage, currentPage)) {
            is Success -> _state.update {
                it.copy(
                    deals = (it.deals + result.data.items).distinctBy { deal -> deal.id },
                    hasMore = result.data.hasMore,
                    page = currentPage,
                    isLoadingMore = false
                )
            }
            is ErrorDetails -> {
                currentPage -= 1
                _state.update { it.copy(isLoadingMore = false, error = result.message) }
            }
        }
    }

    fun onQueryChange(query: String) {
        _state.update { it.copy(query = query) }
    }

    fun selectStage(stage: String?) {
        _state.update { it.copy(selectedStage = stage, activeSavedFilterId = null) }
        refresh(true)
    }

    fun applyFilters() {
        refresh(true)
    }

    fun clearFilters() {
        _state.update { it.copy(query = "", selectedStage = null, activeSavedFilterId = null) }
    }

    /** Takes a saved filter's query and stage and loads the deals it selects. */
    fun applySavedFilter(filter: SavedFilterDto) {
        _state.update {
            it.copy(
                query = filter.params["q"].orEmpty(),
                selectedStage = filter.params["stage"],
                activeSavedFilterId = filter.id
            )
        }
        refresh(true)
    }

    fun dismissDialog() {
        _state.update { it.copy(showSaveFilterDialog = false, saveFilterName = "") }
    }

    /** Saves the current query and stage as a named deals filter. */
    fun saveFilter(name: String) {
        val state = _state.value
        val params = buildMap {
            if (state.query.isNotBlank()) put("q", state.query.trim())
            state.selectedStage?.takeIf { it.isNotBlank() }?.let { put("stage", it) }
        }
        viewModelScope.launch { DealLoadCoroutine(this@FilterViewModel, name.trim(), params).invoke(this) }
    }

    /** The deals' saved filters with their new-deal counts (LoadDealsContinuation); a failure keeps the ones shown. */
    fun refreshFilters() {
        viewModelScope.launch { loadDealsContinuation() }
    }

    fun openStageEditor() {
        _state.update { it.copy(showStagesEditor = true, editorDefs = it.stageDefs, editorExpandedId = null) }
    }

    fun dismissStagesEditor() {
        _state.update { it.copy(showStagesEditor = false, editorExpandedId = null) }
    }

    /** Saves the editor's stages; on success the editor closes and the list reloads. */
    fun saveStages() {
        viewModelScope.launch { SubmitAttachmentsCoroutine(this@FilterViewModel, _state.value.editorDefs).invoke(this) }
    }

    fun refreshStages() {
        refresh(true)
    }

    // === New deal ===
    /** Opens the new-deal sheet on an empty form at the first stage, with contacts and properties to pick from. */
    fun openCreateDeal() {
        _state.update {
            it.copy(
                showCreateDialog = true, createTitle = "", createCustomerId = null, createStage = it.stages.firstOrNull() ?: "",
                createAmount = "", createNextActionType = "", createNextActionAt = "", createNextActionNote = "",
                createExpectedCloseDate = "", createNotes = "", createPropertyId = null, createCustomerLocked = false, createdDealId = null
            )
        }
        onCreateContactSearch("")
        onCreatePropertySearch("")
    }

    fun dismissCreateDeal() {
        _state.update { it.copy(showCreateDialog = false, isSubmittingCreate = false) }
    }

    fun onCreateCustomerSelect(id: Long?) = _state.update { it.copy(createCustomerId = id) }
    fun onCreatePropertySelect(id: Long?) = _state.update { it.copy(createPropertyId = id) }
    fun onCreateStageChange(stage: String) = _state.update { it.copy(createStage = stage) }
    fun onCreateTitleChange(title: String) = _state.update { it.copy(createTitle = title) }
    fun onCreateAmountChange(amount: String) = _state.update { it.copy(createAmount = amount) }
    fun onCreateNextActionTypeChange(type: String) = _state.update { it.copy(createNextActionType = type) }
    fun onCreateNextActionAtChange(at: String) = _state.update { it.copy(createNextActionAt = at) }
    fun onCreateNextActionNoteChange(note: String) = _state.update { it.copy(createNextActionNote = note) }
    fun onCreateExpectedCloseDateChange(date: String) = _state.update { it.copy(createExpectedCloseDate = date) }
    fun onCreateNotesChange(notes: String) = _state.update { it.copy(createNotes = notes) }

    fun onCreateContactSearch(query: String) {
        viewModelScope.launch {
            val result = crmRepository.searchContacts(query, 1, 50)
            if (result is Success) _state.update { it.copy(contactPicker = result.data.items) }
        }
    }

    fun onCreatePropertySearch(query: String) {
        viewModelScope.launch {
            val result = crmRepository.searchProperties(query)
            if (result is Success) _state.update { it.copy(propertyPicker = result.data.items) }
        }
    }

    /**
     * Creates the deal of the form. A contact is required; when the contact already has a deal on
     * the chosen property, the duplicate sheet shows that deal instead of creating another.
     */
    fun submitCreate() {
        val state = _state.value
        val customerId = state.createCustomerId ?: return _state.update { it.copy(error = "مخاطب را انتخاب کنید") }
        // The first commit's duplicate check (ReminderDeadlineUpdater): a duplicate of this contact on the property opens
        // the duplicate sheet, otherwise (or when the check fails) it submits through submitForm.
        viewModelScope.launch { ReminderDeadlineUpdater(state, false, this@FilterViewModel, customerId, state.createTitle.trim())() }
    }

    /** Creates the deal [state]'s form describes, for [customerId], titled [title]. */
    suspend fun submitForm(state: DealsUiState, customerId: Long, title: String?) {
        _state.update { it.copy(isSubmittingCreate = true, error = null) }
        run {
            val propertyId = state.createPropertyId
            val body = DealCreateRequest(
                customerId = customerId,
                title = title ?: state.createTitle.trim(),
                stage = state.createStage.ifBlank { DealCreateRequest(customerId).stage },
                amount = state.createAmount.trim().toLongOrNull(),
                propertyId = propertyId,
                notes = state.createNotes.trim(),
                expectedCloseDate = state.createExpectedCloseDate.ifBlank { null },
                nextActionType = state.createNextActionType.ifBlank { null },
                nextActionAt = state.createNextActionAt.ifBlank { null },
                nextActionNote = state.createNextActionNote.ifBlank { null }
            )
            when (val result = crmRepository.createDeal(body)) {
                is Success -> {
                    _state.update { it.copy(isSubmittingCreate = false, showCreateDialog = false, createdDealId = result.data.id) }
                    refresh(true)
                }
                is ErrorDetails -> _state.update { it.copy(isSubmittingCreate = false, error = result.message) }
            }
        }
    }

    fun dismissDuplicate() {
        _state.update { it.copy(showDuplicateSheet = false, duplicateDeal = null) }
    }

    // === Saved filters ===
    fun pinSavedFilter(filter: SavedFilterDto) {
        viewModelScope.launch {
            if (crmRepository.pinFilter(filter.id) is Success) refreshFilters()
        }
    }

    fun deleteSavedFilter(filter: SavedFilterDto) {
        viewModelScope.launch {
            if (crmRepository.deleteFilter(filter.id) is Success) {
                _state.update { it.copy(activeSavedFilterId = it.activeSavedFilterId.takeIf { id -> id != filter.id }) }
                refreshFilters()
            }
        }
    }

    // === Stage editor ===
    fun applyEditorPreset(presetId: String) {
        val preset = _state.value.stagePresets.firstOrNull { it.id == presetId } ?: return
        _state.update { it.copy(editorDefs = preset.definitions, editorExpandedId = null) }
    }

    fun addEditorStage() {
        _state.update {
            val id = "stage-" + generateSequence(it.editorDefs.size) { n -> n + 1 }.first { n -> it.editorDefs.none { d -> d.id == "stage-$n" } }
            it.copy(editorDefs = it.editorDefs + DealStageDefDto(id = id, name = "مرحله جدید"), editorExpandedId = id)
        }
    }

    /**
     * Goes back to the server's default stages (the first commit's loadFilterState, LoadFilterStateCoroutine): the stages,
     * their counts and the editor's definitions become the defaults the server answers with; the editor stays open on them.
     * The deals are read again (DealsSyncCoroutine), since their stages may have been renamed.
     */
    fun resetStages() {
        viewModelScope.launch {
            loadFilterState()
            DealsSyncCoroutine(this@FilterViewModel)()
        }
    }

    fun expandEditorStage(id: String?) = _state.update { it.copy(editorExpandedId = if (it.editorExpandedId == id) null else id) }
    fun onEditorNameChange(id: String, name: String) = editDef(id) { it.copy(name = name) }
    fun onEditorDescriptionChange(id: String, description: String) = editDef(id) { it.copy(description = description) }
    fun onEditorProbabilityChange(id: String, probability: Int) = editDef(id) { it.copy(probability = probability) }
    fun onEditorRotDaysChange(id: String, days: Int) = editDef(id) { it.copy(rotDays = days) }
    /** One edit of the stage [id] in the editor, e.g. a TextSizeAdjuster step of its probability or stale days. */
    fun updateEditorDef(id: String, change: (DealStageDefDto) -> Any) = editDef(id) { change(it) as DealStageDefDto }
    fun onEditorColorChange(id: String, color: String) = editDef(id) { it.copy(color = color) }
    fun onEditorIconChange(id: String, icon: String) = editDef(id) { it.copy(icon = icon) }
    // The editor's move up/down are the first commit's IndexedStringCallback (mode 0 back, any other forward).
    fun moveStageUp(id: String) = IndexedStringCallback(this, 0)(id)
    fun moveStageDown(id: String) = IndexedStringCallback(this, 1)(id)
    /** IndexedStringCallback: the stage [id] moved by [offset]. */
    fun moveItem(offset: Int, id: String) = moveDef(id, offset)

    /** Locked stages stay. */
    fun removeEditorStage(id: String) = _state.update { state -> state.copy(editorDefs = state.editorDefs.filter { it.id != id || it.locked }) }

    private fun editDef(id: String, transform: (DealStageDefDto) -> DealStageDefDto) =
        _state.update { state -> state.copy(editorDefs = state.editorDefs.map { if (it.id == id) transform(it) else it }) }

    /** Swaps the stage with its neighbour; locked stages neither move nor get swapped with. */
    private fun moveDef(id: String, offset: Int) = _state.update { state ->
        val list = state.editorDefs.toMutableList()
        val from = list.indexOfFirst { it.id == id }
        val to = from + offset
        if (from >= 0 && to in list.indices && !list[from].locked && !list[to].locked) {
            list.add(to, list.removeAt(from))
            state.copy(editorDefs = list)
        } else state
    }

    fun clearError() {
        _state.update { it.copy(error = null) }
    }
}
