/*
 * Loads contacts and dashboard data when created and whenever the session store signals, and runs
 * a deal form that saveForm checks and submitForm sends. Dashboard data comes from refreshState,
 * which refreshes the session, builds a DashboardResultDto from deals and properties in
 * loadResults and writes it through applyResults. The deal draft is kept in the ui state fields
 * whose names start with deal, so loadFormFields, saveForm and submitForm read and reset the same
 * fields. Arguments in savedStateHandle can open the form at once with a contact and property
 * already chosen.
 */
package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.CrmRepository
import app.api.DashboardRepository
import app.api.ErrorDetails
import app.api.RepositoryResult
import app.api.Success
import app.dossier.share.TextFormatter
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.DashboardResultDto
import network.dto.DealCreateRequest
import network.dto.DealStageDefDto

/**
 * Holds the contact list, dashboard results, stage editor and deal form for one screen, all in one
 * immutable CustomerFormUiState that every update replaces through update.
 */
class CustomerFormViewModel(
    private val repository: CabinetRepository,
    internal val crmRepository: CrmRepository,
    private val extrasRepository: ApiClient,
    private val sessionStore: SessionStore,
    private val dashboardRepository: DashboardRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    internal val _uiState = MutableStateFlow(CustomerFormUiState())
    val uiState: StateFlow<CustomerFormUiState> = _uiState.asStateFlow()
    var page = 1

    init {
        // Every emission of refreshFlow reloads contacts, and loadCustomers then reloads the
        // dashboard once the contacts arrive.
        viewModelScope.launch { sessionStore.refreshFlow.collect { loadCustomers() } }
        // Each session the store hands out (sign-in, refresh) reloads the pending deals, ready
        // deals, log and error fields here.
        viewModelScope.launch { sessionStore.session.collect { refreshState() } }
        // loadCustomers also calls loadDashboard after a successful contacts load, so the
        // dashboard is requested both here and from there.
        loadCustomers()
        loadDashboard()
        val openCreate = savedStateHandle.get<Boolean>("openCreate") == true
        // Non-positive ids count as absent, so a customerId of 0 becomes null, and that also makes
        // forDealRequest false below.
        val contactId = savedStateHandle.get<Long>("customerId")?.takeIf { it > 0L }
        val rawPropertyId = savedStateHandle.get<Long>("propertyId")
        val propertyId = rawPropertyId?.takeIf { it > 0L }
        if (openCreate) {
            loadFormFields(selectMode = true, preselectCustomerId = contactId, propertyId = propertyId, forDealRequest = contactId != null)
        }
    }

    fun clearMessage() { _uiState.update { it.copy(showMessageDialog = false, message = null) } }
    fun clearError() { _uiState.update { it.copy(showErrorDialog = false) } }
    fun clearWarnings() { _uiState.update { it.copy(showWarnings = false) } }

    fun loadCustomers() {
        viewModelScope.launch {
            try {
                val contacts = crmRepository.loadContacts()
                // contacts and customers get the same list, and the dashboard fields are cleared
                // until loadDashboard fills them again, so deals from before the reload are not
                // shown beside the new contacts.
                _uiState.update {
                    it.copy(
                        contacts = contacts,
                        customers = contacts,
                        pendingDeals = emptyList(),
                        readyDeals = emptyList(),
                        log = emptyMap(),
                        error = null
                    )
                }
                loadDashboard()
            } catch (error: Exception) {
                // Any exception from loadContacts keeps the old lists and only sets error, with a
                // fixed fallback text when the exception has no message.
                _uiState.update { it.copy(error = error.message ?: "خطا در بارگذاری مخاطبان") }
            }
        }
    }

    /**
     * Logs are grouped by type and only their messages are kept, so entries (a,x), (b,y), (a,z)
     * become a to [x, z] and b to [y]. error is always overwritten, so a result with a null error
     * clears an earlier one.
     */
    private fun applyResults(results: DashboardResultDto) {
        _uiState.update {
            it.copy(
                pendingDeals = results.pendingDeals,
                readyDeals = results.propertiesNeedingDeals,
                log = results.aiOverview.logs.groupBy { item -> item.type }.mapValues { entry -> entry.value.map { item -> item.message } },
                error = results.error
            )
        }
    }

    fun loadDashboard() {
        viewModelScope.launch { refreshState() }
    }

    /**
     * loadDashboard and the session collector both call this. Any throw from refreshSession,
     * listDeals or loadProperties is caught here and only sets error, and the previous dashboard
     * fields stay in place.
     */
    private suspend fun refreshState() {
        runCatching {
            sessionStore.refreshSession()
            applyResults(loadResults())
        }.onFailure { error ->
            _uiState.update { it.copy(error = error.message ?: "خطا در دریافت اطلاعات پیشخوان") }
        }
    }

    /**
     * Open deals and the properties none of them is about. The API has no overview log, so the
     * log stays empty; a failed deals load is reported as the error.
     */
    private suspend fun loadResults(): DashboardResultDto {
        val deals = repository.listDeals()
        // A result that is not Success gives an empty deal list, so every loaded property then
        // counts as needing a deal.
        val dealList = (deals as? Success)?.data?.items.orEmpty()
        // Deals without a propertyId exclude nothing. With deals on properties 4 and 7, only
        // properties other than 4 and 7 stay in propertiesNeedingDeals.
        val dealPropertyIds = dealList.mapNotNull { it.propertyId }.toSet()
        return DashboardResultDto(
            pendingDeals = dealList,
            propertiesNeedingDeals = dashboardRepository.loadProperties().filter { it.propertyId !in dealPropertyIds },
            error = (deals as? ErrorDetails)?.message
        )
    }

    /**
     * Moves the entry with the given id by offset places. With defs [A, B, C], moveEditorDef(-1,
     * "C") gives from 2 and to 1, so C is removed and put back at 1, giving [A, C, B].
     */
    fun moveEditorDef(offset: Int, id: String) {
        _uiState.update { state ->
            val list = state.editorDefs.toMutableList()
            val from = list.indexOfFirst { it.id == id }
            val to = from + offset
            // Locked entries neither move nor get swapped with
            if (from >= 0 && to >= 0 && to <= list.lastIndex && !list[from].locked && !list[to].locked) {
                list.add(to, list.removeAt(from))
                state.copy(editorDefs = list)
            } else {
                // An unknown id gives from -1, and a target past either end is out of range; in
                // both cases, as with the locked case, the state is returned as it was.
                state
            }
        }
    }

    fun onSearchTextChange(v: String) { _uiState.update { it.copy(searchResults = null, searchText = v) } }

    /**
     * Checks a snapshot taken before launching. A missing contact or a blank trimmed title sets
     * errorMessage and returns without starting a coroutine. submitForm sends this same snapshot,
     * not any later edits.
     */
    fun saveForm(photoOnly: Boolean) {
        val state = _uiState.value
        val customerId = state.dealCustomerId ?: return _uiState.update { it.copy(errorMessage = "مخاطب را انتخاب کنید") }
        val cleanTitle = state.dealTitle.trim()
        if (cleanTitle.isBlank()) return _uiState.update { it.copy(errorMessage = "عنوان معامله الزامی است") }
        viewModelScope.launch {
            if (!photoOnly) {
                submitForm(state, customerId, cleanTitle)
                return@launch
            }
            _uiState.update { it.copy(isBusy = true, errorMessage = null, message = null) }
        }
    }

    /**
     * With selectMode true the draft is kept, and only a non-null preselectCustomerId or
     * propertyId replaces the chosen contact or property. With false every draft field is cleared,
     * dealType falls back to the first of dealTypes or a fixed default, and forDealRequest is
     * always false.
     */
    fun loadFormFields(
        selectMode: Boolean,
        preselectCustomerId: Long? = null,
        propertyId: Long? = null,
        forDealRequest: Boolean = false
    ) {
        _uiState.update {
            it.copy(
                dealMode = selectMode,
                dealTitle = if (selectMode) it.dealTitle else "",
                dealCustomerId = if (selectMode) preselectCustomerId ?: it.dealCustomerId else null,
                dealType = if (selectMode) it.dealType else it.dealTypes.firstOrNull() ?: "سرنخ",
                dealTotalText = if (selectMode) it.dealTotalText else "",
                dealDepositText = if (selectMode) it.dealDepositText else "",
                dealMonthlyRentText = if (selectMode) it.dealMonthlyRentText else "",
                dealIndexationType = if (selectMode) it.dealIndexationType else "",
                dealRentText = if (selectMode) it.dealRentText else "",
                dealDescription = if (selectMode) it.dealDescription else "",
                dealTargetPropertyId = if (selectMode) propertyId ?: it.dealTargetPropertyId else null,
                forDealRequest = selectMode && forDealRequest
            )
        }
        // The pickers load in two separate coroutines, so either list may arrive first. A failed
        // load is dropped without notice, and the previous dealContacts or dealProperties stay.
        if (selectMode) {
            viewModelScope.launch {
                runCatching { crmRepository.loadContacts() }
                    .onSuccess { contacts -> _uiState.update { it.copy(dealContacts = contacts) } }
            }
            viewModelScope.launch {
                runCatching { dashboardRepository.loadProperties() }
                    .onSuccess { properties -> _uiState.update { it.copy(dealProperties = properties) } }
            }
        }
    }

    companion object {
        /** The deal form again (StaticFlagAction): [selectMode] keeps the draft and loads the pickers, else the form is reset. */
        @JvmStatic
        fun reloadForm(viewModel: CustomerFormViewModel, selectMode: Boolean) = viewModel.loadFormFields(selectMode)
    }

    /**
     * Replaces each entry whose id matches with the result of transform; when nothing matches, the
     * list keeps the same contents.
     */
    fun updateEditorDef(id: String, transform: (DealStageDefDto) -> DealStageDefDto) {
        _uiState.update { state ->
            state.copy(editorDefs = state.editorDefs.map { if (it.id == id) transform(it) else it })
        }
    }

    /**
     * Builds a DealCreateRequest from the given snapshot and sends it with isBusy set. On Success
     * the whole draft is reset, savedDealId is stored and the dashboard reloads. On ErrorDetails
     * the draft is kept and only errorMessage and isBusy change.
     */
    suspend fun submitForm(state: CustomerFormUiState, customerId: Long, cleanTitle: String) {
        _uiState.update { it.copy(isBusy = true, errorMessage = null) }
        val dealTypeApi = state.dealType
        val typeApi = if (dealTypeApi.isBlank()) "سرنخ" else dealTypeApi
        // total is null when the text is not a plain whole number, for example 12,000 with its
        // thousands separator.
        val total = state.dealTotalText.trim().toLongOrNull()
        val description = state.dealDescription.trim()
        val rentText = TextFormatter.normalize(state.dealRentText)
        val depositText = state.dealDepositText.takeIf { it.isNotBlank() }
        val monthlyText = state.dealMonthlyRentText.takeIf { it.isNotBlank() }?.let { TextFormatter.normalizeValue(it) }
        val indexation = state.dealIndexationType.takeIf { it.isNotBlank() }
        // notes joins the non-blank parts with newlines, in the order description, rent, deposit,
        // monthly rent, indexation. Description "x", empty rent and deposit "500", with the rest
        // blank, give "x\n500".
        val saved = repository.createDeal(
            DealCreateRequest(
                customerId,
                cleanTitle,
                typeApi,
                total,
                state.dealTargetPropertyId,
                notes = listOf(description,
                rentText,
                depositText,
                monthlyText,
                indexation).filter { !it.isNullOrBlank() }.joinToString("\n")
            )
        )
        when (saved) {
            is Success -> {
                _uiState.update {
                    it.copy(
                        dealMode = false,
                        dealTitle = "",
                        dealCustomerId = null,
                        dealType = "سرنخ",
                        dealTotalText = "",
                        dealDepositText = "",
                        dealMonthlyRentText = "",
                        dealIndexationType = "",
                        dealRentText = "",
                        dealDescription = "",
                        dealTargetPropertyId = null,
                        forDealRequest = false,
                        savedDealId = saved.data.id,
                        isBusy = false
                    )
                }
                loadDashboard()
            }
            is ErrorDetails -> _uiState.update { it.copy(errorMessage = saved.message, isBusy = false) }
        }
    }
}
