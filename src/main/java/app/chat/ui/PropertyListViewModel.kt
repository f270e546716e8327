package app.chat.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.AuthApiClient
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.ErrorDetails
import app.api.Success
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto

class PropertyListViewModel(
    internal val repository: CabinetRepository,
    internal val exportRepository: DatasetExporter,
    private val exportSecurityRepository: AuthApiClient,
    internal val extrasRepository: ApiClient,
    private val sessionStore: SessionStore,
    private val dashboardRepository: DashboardRepository
) : ViewModel() {

    /**
     * Initial state: empty lists, nothing selected, and the default editor colour and icon that
     * resetEditor and selectCurrentFolder restore.
     */
    internal val mutableState = MutableStateFlow(
        PropertiesUiState(
            emptyList(), emptyList(), emptyList(), null, null, 0, emptyList(), null, "", null,
            null, null, null, "", false, false, false, false, null, false,
            ExtrasState(), false, false, false, false, false, null, false, "", false,
            false, false, false, false, false, false, null, null, null, null,
            emptyList(), emptyList(), "", "", "", "#6366f1", "fa-folder", false, "", "",
            "#6366f1", "fa-folder", false, null, false, false, false, false, 0, null,
            "", 0, false, null, false, null
        )
    )
    val state: StateFlow<PropertiesUiState> = mutableState.asStateFlow()
    /** The state under the name the list's jobs (SyncCoroutine, ReloadCoroutine, SubmitRequestCoroutine) write it by. */
    internal val uiState: MutableStateFlow<PropertiesUiState> get() = mutableState
    /** The state under the name ActionRunner kinds 4 and 5 read it by. */
    val uiStateFlow: MutableStateFlow<PropertiesUiState> get() = mutableState
    /** ActionRunner kind 4: the search text. */
    fun setQuery(query: String) = mutableState.update { it.copy(query = query) }
    /** ActionRunner kind 4: the list from its first page. */
    fun refresh() = refreshAll()
    /** ActionRunner kind 5: the list's filter sheet closes. */
    fun closeSheet() = mutableState.update { it.copy(showFiltersSheet = false) }
    /** The state under the name the list's field references (SearchActionRef) write it by. */
    internal val _state: MutableStateFlow<PropertiesUiState> get() = mutableState

    /**
     * One-based page counter shared by refreshAll and loadNextPage; refreshAll resets it to 1
     * before fetching.
     */
    private var currentPage = 1
    private val pageSize = 50
    private var nextPageJob: Job? = null
    /** The page counter under the name the list's bound actions (DossierActionRunner 9) set it by. */
    internal var page: Int
        get() = currentPage
        set(value) { currentPage = value }

    /** The list from its current page again (DossierActionRunner 9, after the page is set to 1). */
    fun currentPageLoad() = refreshAll()

    init {
        viewModelScope.launch {
            repository.cabinets.collect { cabinets ->
                mutableState.update { it.copy(propertyCabinets = cabinets) }
            }
        }

        viewModelScope.launch {
            repository.folders.collect { folders ->
                mutableState.update { it.copy(propertyFolders = folders) }
            }
        }

        loadSavedFilters()
        observeCabinets()
        observeSession()
        refreshAll()
        // The unread notifications count shown on the list's header (ContractStateUpdater).
        viewModelScope.launch { updateFromRepository() }
    }

    // Uploads every URI and returns the message of the last failed upload, or null if none failed.
    suspend fun resolveUris(tenantId: Long, uris: List<String>): String? {
        var error: String? = null
        // Later failures overwrite earlier ones and a later success keeps the previous error, so
        // only the last failure's message survives; an empty list returns null.
        for (rawUri in uris) {
            error = when (val result = repository.uploadFile(tenantId, Uri.parse(rawUri))) {
                is Success -> error
                is ErrorDetails -> result.message
            }
        }
        return error
    }

    fun refreshAll(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            nextPageJob?.cancel()
            nextPageJob = null
            currentPage = 1
            mutableState.update { it.copy(isLoading = true, isLoadingMore = false) }
            // The first page replaces the whole list, so any pages appended by loadNextPage are
            // dropped on refresh.
            val properties = dashboardRepository.getProperties(currentPage, pageSize, forceRefresh, mutableState.value)
            mutableState.update {
                it.copy(
                    properties = properties,
                    hasMore = properties.size >= pageSize,
                    isLoading = false
                )
            }
        }
    }

    fun clearSelection() {
        mutableState.update { it.copy(selectedFolderId = null) }
    }

    fun clearLoading() {
        mutableState.update { it.copy(showCabinetFormSheet = false) }
    }

    fun clearDialog() {
        mutableState.update { it.copy(showFolderFormSheet = false) }
    }

    fun clearProgress() {
        mutableState.update { it.copy(isUploadingImages = false) }
    }

    fun observeCabinets() {
        viewModelScope.launch {
            repository.refreshCabinets()
        }
    }

    fun observeSession() {
        viewModelScope.launch {
            // Every session emission, including the first value a StateFlow-backed session gives
            // on collection, triggers a full refresh, so init may load page one twice.
            sessionStore.session.collect { refreshAll() }
        }
    }

    fun loadNextPage() {
        // Blocks paging while either load is running, so page numbers are not skipped or fetched
        // twice; all three checks read the state before the coroutine starts.
        if (!mutableState.value.isLoadingMore && mutableState.value.hasMore && !mutableState.value.isLoading) {
            // Incremented before launching so the coroutine fetches the next page. A failed or
            // empty fetch does not roll it back.
            currentPage++
            nextPageJob = viewModelScope.launch {
                mutableState.update { it.copy(isLoadingMore = true) }
                val properties = dashboardRepository.getProperties(currentPage, pageSize, false, mutableState.value)
                mutableState.update {
                    it.copy(
                        properties = it.properties + properties,
                        hasMore = properties.size >= pageSize,
                        isLoadingMore = false
                    )
                }
            }
        }
    }

    fun loadSavedFilters() {
        viewModelScope.launch {
            val result = repository.loadSavedFilters()
            if (result is Success) mutableState.update { it.copy(savedFilters = result.data) }
        }
    }

    fun resetEditor() {
        mutableState.update {
            it.copy(
                showCabinetFormSheet = true,
                editingCabinet = null,
                cabinetFormName = "",
                cabinetFormDescription = "",
                cabinetFormColor = "#6366f1",
                cabinetFormIcon = "fa-folder",
                cabinetFormPinned = false
            )
        }
    }

    fun selectCurrentFolder() {
        mutableState.update {
            it.copy(
                showCreateFolderDialog = true,
                editingFolder = null,
                folderFormName = "",
                folderFormDescription = "",
                folderFormColor = "#6366f1",
                folderFormIcon = "fa-folder",
                folderFormPinned = false,
                folderFormCabinetId = mutableState.value.selectedCabinetId?.let { id -> id.toLongOrNull() }
            )
        }
    }

    fun setCabinet(cabinet: PropertyCabinetDto) {
        mutableState.update {
            it.copy(
                showCabinetFormSheet = false,
                showManageCabinetsSheet = false,
                selectedFolderId = null,
                selectedCabinetId = cabinet.id.toString()
            )
        }
    }

    fun setFolder(folder: PropertyFolderDto) {
        mutableState.update {
            it.copy(
                showFolderFormSheet = false,
                showCreateFolderDialog = false,
                showManageFoldersSheet = false,
                selectedFolderId = folder.id
            )
        }
    }

    /** The cabinets and the count of folders in no cabinet (ItemLoader). */
    fun loadCabinets() {
        viewModelScope.launch { ItemLoader(this@PropertyListViewModel).load() }
    }

    /** The property folders again (ReloadCoroutine). */
    fun reloadFolders() {
        viewModelScope.launch { ReloadCoroutine(this@PropertyListViewModel).reload() }
    }

    /** Pins the folder, or unpins it (ItemEnabledUpdater). */
    /** Opens or closes the export formats of the list. */
    fun showExportSheet(visible: Boolean) = mutableState.update { it.copy(showExportSheet = visible, exportMessage = null) }

    /** Downloads the list with its current filters in [format] and shares the file (PropertyExportJob). */
    fun exportProperties(context: android.content.Context, format: app.export.ExportFormat) {
        viewModelScope.launch { PropertyExportJob(this@PropertyListViewModel, context, format, mutableState.value).run() }
    }

    fun toggleFolderPin(folder: PropertyFolderDto) {
        viewModelScope.launch { ItemEnabledUpdater(this@PropertyListViewModel, folder) }
    }

    /** Pins the cabinet, or unpins it (FolderSyncJob). */
    fun toggleCabinetPin(cabinet: PropertyCabinetDto) {
        viewModelScope.launch { syncFolder(this@PropertyListViewModel, cabinet) }
    }

    /** The cabinets' summary again: the cabinets and the count of folders in no cabinet. */
    fun reloadSummary() = loadCabinets()

    /** Saves the folder form: a new folder, or the one being edited (SubmitRequestCoroutine). */
    fun submitFolder() {
        val s = mutableState.value
        viewModelScope.launch { SubmitRequestCoroutine(this@PropertyListViewModel, s, s.folderFormName.trim()).invoke(this) }
    }

    /** Saves the cabinet form: a new cabinet, or the one being edited (SaveItemCoroutine). */
    fun submitCabinet() {
        val s = mutableState.value
        viewModelScope.launch { saveItem(s, s.cabinetFormName.trim()) }
    }

    companion object {
        /** After a new folder is made (it is selected by then): the list is loaded again. */
        @JvmStatic
        fun onFolderCreated(viewModel: PropertyListViewModel) = viewModel.refreshAll()

        /** The list from its first page under the current filters (SearchActionRef, after a filter changes). */
        @JvmStatic
        fun refreshAll(viewModel: PropertyListViewModel) = viewModel.refreshAll()
    }

    /*
     * The two other entries of the list's «new» actions (FilterDialogAction kinds 3 and 4, beside kinds 0-2's new-property
     * sheet): each begins by closing the new-property sheet and completes by opening its form, the first the cabinet form
     * (resetEditor), the second the folder form (selectCurrentFolder).
     */
    /** ListItemContent3's export (kind 1) and save-filter (kind 2) buttons: the export sheet, the save dialog (DossierActionRunner 21). */
    fun openExportSheet() = showExportSheet(true)
    fun openSaveFilterDialog() {
        DossierActionRunner(0, this, PropertyListViewModel::class.java, "openSaveFilterDialog", "openSaveFilterDialog()V", 0, 21).invoke()
    }

    fun beginFirstAction() = setExtrasVisible(false)
    fun completeFirstAction() = resetEditor()
    fun beginSecondAction() = setExtrasVisible(false)
    fun completeSecondAction() = selectCurrentFolder()

    fun setExtrasVisible(visible: Boolean) {
        mutableState.update {
            it.copy(
                showCreateDialog = visible,
                createForm = if (!visible) ExtrasState() else it.createForm
            )
        }
    }
}
