package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.AuthApiClient
import app.api.CrmRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.ErrorDetails
import app.api.Success
import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.SavedFilterDto

/**
 * The CRM hub: contacts (leads) found by text, type and status, page by page, and the quick-lead
 * sheet that registers a new one. The signed-in user's first name comes from the session.
 */
class CrmViewModel(
    internal val crmRepository: CrmRepository,
    internal val exportRepository: DatasetExporter,
    internal val authApiClient: AuthApiClient,
    internal val sessionStore: SessionStore,
    internal val dashboardRepository: DashboardRepository,
    internal val extrasRepository: ApiClient,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val state = MutableStateFlow(CrmUiState(customerType = savedStateHandle.get<String>("customerType")))
    val uiState: MutableStateFlow<CrmUiState> = state
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            sessionStore.session.collect { user ->
                state.update { it.copy(userName = user?.fullName?.substringBefore(" ") ?: "\u06a9\u0627\u0631\u0628\u0631") }
            }
        }
        reset()
    }

    fun onRefresh() {
        state.update { it.copy(isRefreshing = true) }
        loadLeads(true)
    }

    /** The contacts again after a saved filter is pinned (PinSavedFilterEffect) or deleted (StateRefreshCoroutine): the first commit's LoadListCoroutine. */
    suspend fun loadCustomers() = LoadListCoroutine(this)

    /** The first page again when [reset], else the next page appended. */
    fun loadLeads(reset: Boolean) {
        val current = state.value
        val page = if (reset) 1 else current.page + 1
        state.update { it.copy(isLoading = it.contacts.isEmpty() && !it.isRefreshing, error = null) }
        if (reset) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (val result = crmRepository.searchContacts(current.searchQuery, page, 20, current.customerType, current.status.ifBlank { null })) {
                is Success -> state.update {
                    it.copy(
                        contacts = if (reset) result.data.items else (it.contacts + result.data.items).distinctBy { contact -> contact.id },
                        page = page,
                        hasMore = result.data.hasMore,
                        isLoading = false,
                        isRefreshing = false
                    )
                }
                is ErrorDetails -> state.update { it.copy(isLoading = false, isRefreshing = false, error = result.message) }
            }
        }
    }

    /**
     * The next page once the list is scrolled near its end (the code's observeAndLoadCoroutine hands the last visible row's
     * index): within three rows of the contacts loaded, while there are more and none are loading.
     */
    fun loadMoreIfNeeded(lastVisibleIndex: Int) {
        val current = state.value
        if (current.hasMore && !current.isLoading && lastVisibleIndex >= current.contacts.size - 3) loadLeads(false)
    }

    /** A type chip: on sets the type filter, off clears it; the list reloads from the first page. */
    fun updateFilter(customerType: String?, enabled: Boolean) {
        state.update { it.copy(customerType = if (enabled) customerType else null, page = 1) }
        loadLeads(true)
    }

    fun onSearchQueryChange(query: String) {
        state.update { it.copy(searchQuery = query) }
        loadLeads(true)
    }

    /** Registers the sheet's name and phone as a lead; on success the sheet closes and the list reloads. */
    suspend fun createQuickLead(form: CrmUiState) {
        state.update { it.copy(isCreating = true, createError = null) }
        when (val result = crmRepository.getContactStatus(form.name, form.phone)) {
            is Success -> {
                state.update { it.copy(isCreating = false, showQuickLeadSheet = false, name = "", phone = "") }
                loadLeads(true)
            }
            is ErrorDetails -> state.update { it.copy(isCreating = false, createError = result.message) }
        }
    }

    /** The contacts' saved filters again (after one is saved: ContactFilterUpdater), and the list from the first page. */
    fun reset() {
        viewModelScope.launch { ContactsLoadCoroutine() }
        loadLeads(true)
    }

    /** Every filter off (ScreenActionReference 0): no search, type, status or saved filter; the list reloads from the first page. */
    fun clearAll() {
        state.update { it.copy(searchQuery = "", customerType = null, status = "", activeSavedFilterId = null, page = 1) }
        loadLeads(true)
    }

    /** A saved filter's type and search become the list's filter; the list reloads from the first page. */
    fun applySavedFilter(filter: SavedFilterDto) {
        state.update { it.copy(activeSavedFilterId = filter.id, customerType = filter.params["customer_type"], searchQuery = filter.params["q"].orEmpty(), page = 1) }
        loadLeads(true)
    }

    /**
     * The export sheet's format button (the first commit's MembersSheetLambda kind 1): the format waits in the state and the code's
     * UiActionTask kind 6 closes the sheet and launches ContactsExportJob, which runs the export below.
     */
    fun exportContacts(context: android.content.Context, format: app.export.ExportFormat) {
        state.update { it.copy(pendingExportFormat = format) }
        app.contract.UiActionTask(this, 6, context).invoke()
    }

    /**
     * The contacts of [snapshot]'s type and search as a file in [format], through the exporter the view model holds; shared when
     * it arrives. Its message takes the screen's message slot ([CrmUiState.filterName], which ErrorMessageHandler shows), a
     * failure the error.
     */
    suspend fun exportContacts(context: android.content.Context, format: app.export.ExportFormat, snapshot: CrmUiState) {
        state.update { it.copy(isExporting = true) }
        val params = buildMap<String, String> {
            snapshot.searchQuery.takeIf { it.isNotBlank() }?.let { put("q", it) }
            snapshot.customerType?.takeIf { it.isNotBlank() }?.let { put("customer_type", it) }
        }
        when (val result = exportRepository.downloadExport("crm/contacts/export", format, params, "crm_contacts." + format.extension, context)) {
            is Success -> {
                ErrorMapper.shareFile(context, result.data, format.mimeType(), "خروجی مخاطبین")
                state.update { it.copy(isExporting = false, showExportSheet = false, filterName = "فایل ${format.displayName} آماده شد") }
            }
            is ErrorDetails -> state.update { it.copy(isExporting = false, error = result.message) }
        }
    }

    /** The save-filter field (the code's PanelRenderer kind 4). */
    fun onSaveFilterNameChange(name: String) {
        state.update { it.copy(saveFilterName = name) }
    }

    /** Opens the export sheet (app/chat/ui/ScreenContentLambda kind 0's export action). */
    fun openExportSheet() {
        state.update { it.copy(showExportSheet = true) }
    }

    fun dismissExportSheet() {
        state.update { it.copy(showExportSheet = false) }
    }
}
