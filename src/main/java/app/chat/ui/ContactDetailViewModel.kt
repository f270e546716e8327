/*
 * Backs the contact detail screen with one immutable ContactDetailUiState held in a
 * MutableStateFlow; public methods change it through _state.update and the UI reads it through
 * state. Most network actions follow the same path: mark saving or loading in state, launch a
 * coroutine on viewModelScope, call a repository, then fold the Success data or the ErrorDetails
 * message back into state. Several successes end by calling reload, so the contact is fetched
 * again. Some work is handed to helper objects constructed with this view model, which is why
 * _state and the repositories are internal rather than private.
 */
package app.chat.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.api.CrmRepository
import app.api.ItemRepository
import app.api.TeamRepository
import app.filing.FilingTypes
import app.sheet.ContactEditBuilderState
import app.sheet.ContactEditMoneyState
import app.sheet.ContactEditPrefsState
import app.dossier.share.TextFormatter
import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the contact detail screen.
 *
 * Holds the contact detail state across configuration changes.
 */
class ContactDetailViewModel(
    internal val crmRepository: CrmRepository,
    internal val filingRepository: ItemRepository,
    private val extrasRepository: ApiClient,
    internal val teamRepository: TeamRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only the reload path stores its job here; the other launches in this class are not tracked
     * and cannot be cancelled individually.
     */
    var loadJob: Job? = null

    /**
     * A missing key yields 0, and init only reloads when the id is positive, so a screen opened
     * without an id never fetches its contact; the contact calls below still pass this value as
     * is.
     */
    internal val contactId: Long = savedStateHandle["contactId"] ?: 0L
    internal val openMatches: Boolean = savedStateHandle["openMatches"] ?: false

    /**
     * The state is built positionally, so the arguments must stay in the order of
     * ContactDetailUiState's constructor. One argument is a time one hour ahead (now plus
     * 3,600,000 ms). The 20 is the same tolerance resetInitialization assumes when a contact has
     * none. The first long text equals openFilingDialog's default type, and the next equals the
     * first status that onFilingSaved checks.
     */
    internal val _state = MutableStateFlow(
        ContactDetailUiState(
            null, false, false, false, null, null, false, false, null, false, false, "", "", "",
            System.currentTimeMillis() + 3600_000L, "", "", "", "", "", "", "", "", "", "", 20, "", "", "",
            ContactEditMoneyState(), ContactEditPrefsState(), ContactEditBuilderState(), "", emptySet(),
            emptyMap(), emptyList(), false, "", "\u067e\u06cc\u06af\u06cc\u0631\u06cc",
            "\u062f\u0631 \u062d\u0627\u0644 \u067e\u06cc\u06af\u06cc\u0631\u06cc", false, "", 0, emptyList(),
            emptyList(), null, "", "", null, false, emptyList(), false, false, null, false, null, false, "",
            false, false, "assign", emptyList(), null, "", false
        )
    )
    val state: StateFlow<ContactDetailUiState> = _state.asStateFlow()

    internal val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    init {
        // The neighborhood list loads whether or not there is a contact id; a non-Success result
        // leaves neighborhoodOptions unchanged.
        if (contactId > 0) reload()
        viewModelScope.launch {
            (crmRepository.loadNeighborhoods() as? app.api.Success)?.let { r -> _state.update { it.copy(neighborhoodOptions = r.data.neighborhoods) } }
        }
    }

    /**
     * Goes through launchReloadContact, so a reload that is still running is cancelled before the
     * new one starts.
     */
    fun reload() {
        launchReloadContact()
    }

    /** The data sets to pick a listing from (the code's DelayedLoadCoroutine), then [dataset]'s listings (LoadPageCoroutine). */
    fun loadDatasets() { viewModelScope.launch { DelayedLoadCoroutine(this@ContactDetailViewModel) } }

    /**
     * The helper object itself is passed as the launch block, so it runs as the coroutine body
     * with the dataset name and an empty third argument.
     */
    fun loadDatasetListings(dataset: String) { viewModelScope.launch(block = LoadPageCoroutine(this, dataset, "")) }

    /** A linked listing sent on WhatsApp (WhatsAppSender): its [message] shown on the contact's page ([title] names the channel). */
    @Suppress("UNUSED_PARAMETER")
    fun showMessage(title: String, message: String, extra: String) = _state.update { it.copy(message = message) }

    /**
     * sendSelectedListing later picks the listing whose token equals this value.
     */
    fun selectListing(token: String?) = _state.update { it.copy(selectedListingId = token) }

    /** The picked listing sent to the contact (crm/contacts/{id}/send-listing, as the listing page sends one); the contact reloads. */
    fun sendSelectedListing() {
        // Returns without touching state when nothing was selected or the selected token is not in
        // the current listings.
        val listing = _state.value.listings.firstOrNull { it.token == _state.value.selectedListingId } ?: return
        // Any old error is cleared before the request, and both outcomes below turn saving off
        // again.
        _state.update { it.copy(saving = true, error = null) }
        viewModelScope.launch {
            // Nullable fields are sent as empty strings, and price and area as their toString
            // text; a missing price goes out as an empty string rather than being omitted.
            val request = network.dto.SendListingRequest(listing.token, listing.title.orEmpty(), listing.price?.toString().orEmpty(),
                listing.area?.toString().orEmpty(), listing.shareLink.orEmpty())
            // On success the selection is cleared and a confirmation message is set before reload.
            // On failure the selection stays, so the user can send again.
            when (val result = crmRepository.sendListing(contactId, request)) {
                is Success -> { _state.update { it.copy(saving = false, selectedListingId = null, message = "فایل به مخاطب ارسال شد") }; reload() }
                is ErrorDetails -> _state.update { it.copy(saving = false, error = result.message) }
            }
        }
    }

    fun addFiling(type: String, content: String, title: String) {
        launchAddFiling(type, content, title)
    }

    // Opens the search for contacts of a searchable category once a filing moves them into follow-up or a done visit.
    fun onFilingSaved(status: String) {
        // The priority comes from the last loaded contact. Only the two status texts below open
        // the search, and only for a priority that CrmOptions accepts.
        val priority = _state.value.contact?.contact?.priority
        if (CrmOptions.isMarketClientRole(priority) &&
            (status == "\u062f\u0631 \u062d\u0627\u0644 \u067e\u06cc\u06af\u06cc\u0631\u06cc" ||
                status == "\u0628\u0627\u0632\u062f\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f")
        ) {
            // setSearching(true) also starts the pending listing search if none has been loaded
            // yet.
            setSearching(true)
        }
    }

    /**
     * Also clears the previous save error, so it is not shown in the new dialog. The status comes
     * from FilingTypes for the chosen type, and launchAddFiling later reads it back for
     * onFilingSaved.
     */
    fun openFilingDialog(type: String = "\u067e\u06cc\u06af\u06cc\u0631\u06cc") {
        _state.update {
            it.copy(
                showFilingDialog = true,
                assetOptionsError = "",
                filingType = type,
                filingStatus = FilingTypes.defaultStatus(type)
            )
        }
    }

    companion object {
        /**
         * openFilingDialog's default-argument form as its Java caller (ContactViewActionRunner)
         * calls it: with bit 0 of [mask] set the type is the default one, else [type].
         */
        @JvmStatic
        fun handleStatusChange(viewModel: ContactDetailViewModel, type: String?, mask: Int) {
            // For example, mask 1 with type X still opens the default type, while mask 0 with type
            // X opens X. A null type falls back to the default whatever the mask.
            if (mask and 1 != 0 || type == null) viewModel.openFilingDialog() else viewModel.openFilingDialog(type)
        }
    }

    fun dismissAssignDialog() {
        _state.update { it.copy(showAssignDialog = false) }
    }

    // Leaves edit mode; asks for confirmation when the form differs from the loaded contact.
    fun resetInitialization() {
        val value = _state.value
        val current = value.contact?.contact
        // The comparison runs only while matchesLoading is set and a contact is loaded; otherwise
        // both flags are simply cleared at the end.
        if (value.matchesLoading && current != null) {
            // A missing tolerance is compared as 20, the value the initial state starts with.
            val currentLimit = current.matchingTolerancePercent ?: 20
            val money = value.moneyState
            val builder = value.builderState
            val prefs = value.prefsState

            // A blank stored list of builder property types is compared as a fixed default list of
            // three types, so a form still showing that default does not count as a change.
            val builderTypes = (current.builderBuyPropertyTypes ?: "").let {
                if (it.isBlank()) "\u0648\u06cc\u0644\u0627, \u06a9\u0644\u0646\u06af\u06cc, \u0632\u0645\u06cc\u0646" else it
            }
            // A blank property type is replaced by one fixed type only when the priority equals
            // the given text, and stays blank otherwise. This way, a form holding that substituted
            // value compares as unchanged.
            var propertyType = current.propertyType ?: ""
            if (propertyType.isBlank()) {
                propertyType = if (current.priority == "\u0633\u0627\u0632\u0646\u062f\u0647") {
                    "\u0622\u067e\u0627\u0631\u062a\u0645\u0627\u0646"
                } else {
                    ""
                }
            }

            // Nullable text fields are compared with null read as an empty string, and numbers
            // through toString. For example, budgetMin 500 equals the form text 500, and a null
            // budgetMin equals an empty field. Booleans, the channel set and the social links are
            // compared directly.
            val isSame = value.name == current.fullName &&
                    value.phone == (current.phone ?: "") &&
                    value.email == (current.email ?: "") &&
                    value.company == (current.companyName ?: "") &&
                    value.nationalId == (current.nationalId ?: "") &&
                    value.phoneAlt == (current.phoneAlt ?: "") &&
                    value.address == (current.address ?: "") &&
                    value.leaseDeadline == (TextFormatter.format(current.leaseDeadline) ?: "") &&
                    value.status == (current.status ?: "") &&
                    value.limit == currentLimit &&
                    value.source == (current.source ?: "") &&
                    value.priority == (current.priority ?: "") &&
                    value.notes == (current.notes ?: "") &&
                    value.job == (current.job ?: "") &&
                    money.budgetMin == (current.budgetMin?.toString() ?: "") &&
                    money.budgetMax == (current.budgetMax?.toString() ?: "") &&
                    money.depositMin == (current.depositMin?.toString() ?: "") &&
                    money.depositMax == (current.depositMax?.toString() ?: "") &&
                    money.rentMin == (current.rentMin?.toString() ?: "") &&
                    money.rentMax == (current.rentMax?.toString() ?: "") &&
                    builder.buyBudgetMin == (current.builderBuyBudgetMin?.toString() ?: "") &&
                    builder.buyBudgetMax == (current.builderBuyBudgetMax?.toString() ?: "") &&
                    builder.buyMinArea == (current.builderBuyMinArea?.toString() ?: "") &&
                    builder.buyMaxArea == (current.builderBuyMaxArea?.toString() ?: "") &&
                    builder.buyAreas == (current.builderBuyAreas ?: "") &&
                    builder.buyPropertyTypes == builderTypes &&
                    prefs.propertyType == propertyType &&
                    prefs.areas == (current.areas ?: "") &&
                    prefs.minArea == (current.minArea?.toString() ?: "") &&
                    prefs.maxArea == (current.maxArea?.toString() ?: "") &&
                    prefs.roomsMin == (current.roomsMin?.toString() ?: "") &&
                    prefs.roomsMax == (current.roomsMax?.toString() ?: "") &&
                    prefs.rooms == (current.rooms ?: "") &&
                    prefs.city == (current.city ?: "") &&
                    prefs.district == (current.district ?: "") &&
                    prefs.floorMin == (current.floorMin?.toString() ?: "") &&
                    prefs.floorMax == (current.floorMax?.toString() ?: "") &&
                    prefs.yearMin == (current.yearMin?.toString() ?: "") &&
                    prefs.yearMax == (current.yearMax?.toString() ?: "") &&
                    prefs.wantParking == current.wantParking &&
                    prefs.wantElevator == current.wantElevator &&
                    prefs.wantStorage == current.wantStorage &&
                    value.salespeopleOptions == current.activeChannels.toSet() &&
                    value.userRolesSnapshot == current.socialLinks

            if (!isSame) {
                // Returns early so the final update below does not close the discard dialog it has
                // just opened.
                _state.update { it.copy(matchesLoading = false, showDiscardDialog = true) }
                return
            }
        }
        // Reached when nothing differs or the check was skipped, so edit mode ends without asking.
        _state.update { it.copy(matchesLoading = false, showDiscardDialog = false) }
    }

    fun clearAssetOptionsError() {
        // Closes the filing dialog and clears its error together, so a reopened dialog starts
        // without the old message.
        _state.update { it.copy(showFilingDialog = false, assetOptionsError = "") }
    }

    fun clearMessage() {
        // Clears both the success message and the error, so one dismissal hides whichever was
        // shown.
        _state.update { it.copy(message = null, error = null) }
    }

    fun handleFlagsReset() {
        // flagsReset is already true when the new reload starts.
        _state.update { it.copy(flagsReset = true) }
        reload()
    }

    fun setMatchesLoading(loading: Boolean) {
        _state.update { it.copy(matchesLoading = true, showDiscardDialog = false) }
        // Matches are fetched only while the list is empty; an already loaded list is reused.
        if (_state.value.matches.isEmpty()) {
            launchLoadTenantMatches()
        }
    }

    fun setSearching(searching: Boolean) {
        // Closing the search clears the query while opening keeps the previous one; the failure
        // flag resets either way.
        _state.update {
            it.copy(
                searching = searching,
                searchQuery = if (searching) it.searchQuery else "",
                searchFailed = false
            )
        }
        // The listing search starts only when opening with nothing loaded yet, so repeated opens
        // reuse the first result.
        if (searching && _state.value.pendingSearch == null) {
            launchLoadLatestPendingSearch(true)
        }
    }

    fun setSaving(saving: Boolean) {
        _state.update { it.copy(saving = saving) }
    }

    fun setEditing(editing: Boolean) {
        // Leaving edit mode also clears the edit title, text and note, while entering keeps them;
        // editTarget is cleared both ways.
        _state.update {
            if (editing) {
                it.copy(isEditing = true, editTarget = null)
            } else {
                it.copy(isEditing = false, editTarget = null, editTitle = "", editText = "", editNote = "")
            }
        }
    }

    fun setExpanded(expanded: Boolean) {
        _state.update {
            // Every call resets paging to page 0 with an empty result list, no next url and no
            // error. The tenant query is kept only when expanding.
            it.copy(
                expanded = expanded,
                tenantQuery = if (expanded) it.tenantQuery else "",
                resultsPage = 0,
                tenantResults = emptyList(),
                nextResultsUrl = null,
                resultsError = "",
                resultsQuery = "",
                selectedTenant = null,
                resultsLoadingMore = false
            )
        }
        if (expanded) {
            // This runs right after the reset, so it reads resultsPage 0 and requests page 1.
            launchLoadTenantResults()
            // Findings load once; a non-empty list is not fetched again on later expands.
            if (_state.value.findings.isEmpty()) {
                launchLoadFindings()
            }
        }
    }

    /** Moves the reminder's due time on by [hours] hours and [days] days. */
    fun snoozeReminder(reminderId: Long, hours: Long, days: Int) {
        // Hours are converted to milliseconds before the helper runs, so 2 hours become 7,200,000;
        // days are passed on unchanged.
        viewModelScope.launch { snoozeReminderCoroutine(reminderId, hours * 3_600_000L, days) }
    }

    fun deleteReminder(reminderId: Long) {
        // Each helper built with this view model runs in viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch { ReminderDeleteCoroutine(this@ContactDetailViewModel, reminderId).invoke(this) }
    }

    fun uploadDocument(uri: Uri) {
        viewModelScope.launch { UploadUriJob(this@ContactDetailViewModel, uri).invoke(this) }
    }

    fun deleteDocument(documentId: Long) {
        viewModelScope.launch { DeleteItemJob(this@ContactDetailViewModel, documentId).invoke() }
    }

    /** Transfers the contact to the team member [targetId] (assignMode "transfer", with editNote as the note) or assigns it. */
    suspend fun transferContact(state: ContactDetailUiState, targetId: Long) {
        // Suspends until the helper finishes, so the caller's coroutine waits for the transfer.
        transferEntryContinuation(state, targetId)
    }

    private fun launchReloadContact() {
        // Cancelling first stops an older reload from running alongside the new one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { RefreshStateUpdater(this@ContactDetailViewModel).update() }
    }

    private fun launchLoadTenantMatches() {
        viewModelScope.launch { SaveStateUpdater(this@ContactDetailViewModel, false).invoke() }
    }

    /** Saves the dialog's entry as a note of the given kind; the contact reloads after it is saved. */
    private fun launchAddFiling(type: String, content: String, title: String) {
        // The dialog error is cleared before the request, and both branches turn saving off.
        _state.update { it.copy(saving = true, assetOptionsError = "") }
        viewModelScope.launch {
            // A blank title falls back to the type text, so every saved note gets a title.
            when (val result = crmRepository.addNote(contactId, content, title.ifBlank { type })) {
                is Success -> {
                    _state.update { it.copy(saving = false, showFilingDialog = false) }
                    // onFilingSaved runs before reload and reads the filingStatus currently held
                    // in state.
                    onFilingSaved(_state.value.filingStatus)
                    reload()
                }
                is ErrorDetails -> _state.update { it.copy(saving = false, assetOptionsError = result.message) }
            }
        }
    }

    /** Listings for the contact's wanted areas; a failure only marks the search failed. */
    private fun launchLoadLatestPendingSearch(force: Boolean) {
        // The areas are read before launching, so the search uses the contact loaded at call time;
        // null areas are passed on as is.
        val areas = _state.value.contact?.contact?.areas
        viewModelScope.launch {
            when (val result = filingRepository.searchListings(areas, null)) {
                is Success -> _state.update { it.copy(pendingSearch = result.data.items, searchFailed = false) }
                is ErrorDetails -> _state.update { it.copy(searchFailed = force) }
            }
        }
    }

    /** The next page of listings for the tenant query. */
    private fun launchLoadTenantResults() {
        val query = _state.value.tenantQuery
        // The page is computed before launching. After setExpanded's reset it is 1, and a success
        // stores 1, so the next call asks for page 2.
        val page = _state.value.resultsPage + 1
        viewModelScope.launch {
            when (val result = filingRepository.searchListings(query, null, page = page)) {
                is Success -> _state.update {
                    // Results are appended rather than replaced, so pages accumulate until
                    // setExpanded resets them.
                    it.copy(tenantResults = it.tenantResults + result.data.items, resultsPage = page, resultsQuery = query, resultsLoadingMore = false)
                }
                is ErrorDetails -> _state.update { it.copy(resultsError = result.message, resultsLoadingMore = false) }
            }
        }
    }

    /** The contact's matching properties of the agency's own files. */
    private fun launchLoadFindings() {
        viewModelScope.launch {
            val result = crmRepository.fetchMatches(contactId)
            // A failure is ignored and findings stay empty, so the next expand tries again.
            if (result is Success) _state.update { it.copy(findings = result.data.crmMatches) }
        }
    }

    /** Keeps [number] (the typed numberInput, ActionDispatcher 13) as the contact's second phone; the contact reloads after. */
    suspend fun registerPhoneNumber(number: String) {
        // Unlike the other actions this suspends instead of launching, so the caller waits for the
        // update.
        _state.update { it.copy(saving = true, error = null) }
        // Only phoneAlt is set in the request. On success the typed input is cleared and the new
        // number is shown at once, before reload fetches the saved contact.
        when (val result = crmRepository.updateContact(contactId, network.dto.ContactUpdateRequest(phoneAlt = number))) {
            is Success -> { _state.update { it.copy(saving = false, numberInput = "", phoneAlt = number) }; reload() }
            is ErrorDetails -> _state.update { it.copy(saving = false, error = result.message) }
        }
    }
}
