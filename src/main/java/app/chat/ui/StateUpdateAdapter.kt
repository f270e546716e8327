package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.dossier.share.DossierShareOptions
import app.ui.listing.ListingComponents
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import androidx.activity.compose.ManagedActivityResultLauncher
import network.dto.MessageTemplateDto

/**
 * Bound callback that forwards its single argument to the view-model update selected by [mode].
 */
class StateUpdateAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any> {

    /**
     * Casts value to the type the chosen mode expects and receiver to that mode's view model, so a
     * mismatched pair throws ClassCastException. Modes 0–14 expect a ContactDetailViewModel, 16 a
     * CrmSearchViewModel, 17 a FilingViewModel, and 18–28 and every other mode a CrmViewModel.
     */
    override fun invoke(value: Any?): Any {
        // Every branch ends at the same Unit result; the branches differ only in which state
        // fields they write and which coroutine they start.
        when (mode) {
            0 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                // The loop reads the current state, builds a copy with one field changed and
                // writes it only if the state is still the one read; otherwise it retries. A
                // concurrent write to another field is therefore not overwritten by this update.
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(name = str))) break }
            }
            1 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(phone = str))) break }
            }
            2 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                // When address is null, mode 2 does nothing: the note is not stored and no job is
                // launched.
                val id = vm.uiState.value.address
                if (id != null) {
                    while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(note = str))) break }
                    // Cancelling the previous job before storing the new one leaves at most one
                    // DelayedLaunchJob started here running per view model, carrying the latest
                    // note text.
                    vm.job?.cancel()
                    vm.job = vm.viewModelScope.launch(block = DelayedLaunchJob(vm, id, str, null))
                }
            }
            3 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(body = str))) break }
            }
            4 -> {
                val bool = value as Boolean
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(isSearching = bool))) break }
            }
            5 -> {
                val template = value as MessageTemplateDto
                val vm = receiver as ContactDetailViewModel
                // Appends the template to the existing body with a blank line between. For
                // example, body "Hi " and template " Thanks" give "Hi\n\nThanks", while a blank
                // body gives just "Thanks". It also sets isSearching to false in the same atomic
                // write.
                while (true) { val c = vm.uiState.value; val a = if (c.body.trim().isBlank()) template.body.trim() else c.body.trim() + "\n\n" + template.body.trim(); if (vm.uiState.compareAndSet(c, c.copy(body = a, isSearching = false))) break }
            }
            6 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                // Switching address resets paging to page 1, clears results, note and selection,
                // and sets isLoading, all in one write before the load starts.
                while (true) { val c = vm.uiState.value; val n = c.copy(page = 1, searchResults = emptyList(), address = str, note = "", selectedTaskNumber = null, isLoading = true); if (vm.uiState.compareAndSet(c, n)) break }
                // Read after the reset, so query is normally the empty note just written, unless
                // another writer changed it in between.
                val query = vm.uiState.value.note
                vm.viewModelScope.launch(block = LoadPageCoroutine(vm, str, query))
            }
            7 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(selectedTaskNumber = str))) break }
            }
            8 -> {
                val bool = value as Boolean
                val vm = receiver as ContactDetailViewModel
                // Looks up the search result whose token equals the selected task number. With no
                // selection or no match, nothing is sent. The state is read separately for the
                // results and for the selection.
                val task = vm.uiState.value.searchResults.firstOrNull { it.token == vm.uiState.value.selectedTaskNumber }
                if (task != null) {
                    val id = vm.uiState.value.body.trim()
                    // Price and rooms become strings, and a null value becomes an empty string
                    // rather than "null".
                    val rp = task.price?.toString().orEmpty()
                    val et = task.rooms?.toString().orEmpty()
                    // The trimmed body is passed both into the share options used for formatting
                    // and, as id, to the send coroutine.
                    val dr = ListingComponents.formatStandardListing(task, DossierShareOptions(id))
                    // The Boolean argument of mode 8 is not used here; it is only passed on to
                    // SendMessageCoroutine.
                    vm.viewModelScope.launch(block = SendMessageCoroutine(vm, task, rp, et, id, dr, bool, null))
                }
            }
            9 -> {
                // Accepting any Number and converting with toLong lets callers pass an Int or a
                // Long.
                val ms = (value as Number).toLong()
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(selectedTimestamp = ms))) break }
            }
            10 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(searchQuery = str))) break }
            }
            11 -> {
                val str = value as String
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(comment = str))) break }
            }
            12 -> {
                val bool = value as Boolean
                val vm = receiver as ContactDetailViewModel
                while (true) { val c = vm.uiState.value; if (vm.uiState.compareAndSet(c, c.copy(isExpanded = bool))) break }
            }
            13 -> {
                val template = value as MessageTemplateDto
                val vm = receiver as ContactDetailViewModel
                // Same merge as mode 5, applied to comment instead of body, and it sets isExpanded
                // to false instead of isSearching.
                while (true) { val c = vm.uiState.value; val a = if (c.comment.trim().isBlank()) template.body.trim() else c.comment.trim() + "\n\n" + template.body.trim(); if (vm.uiState.compareAndSet(c, c.copy(comment = a, isExpanded = false))) break }
            }
            14 -> {
                val id = value as String
                val vm = receiver as ContactDetailViewModel
                // Mode 14 changes no state directly; it only starts SearchContactsCoroutine with
                // the given string.
                vm.viewModelScope.launch(block = SearchContactsCoroutine(vm, id, null))
            }
            15 -> {
                // In mode 15 the receiver is an activity result launcher rather than a view model,
                // and the string is its launch input.
                val id = value as String
                (receiver as ManagedActivityResultLauncher<String, *>).launch(id)
            }
            16 -> {
                val str = value as String
                val vm = receiver as CrmSearchViewModel
                // The query is stored before the dashboard load starts, so the state already holds
                // the query being loaded.
                while (true) { val c = vm.mutableState.value; if (vm.mutableState.compareAndSet(c, c.copy(query = str))) break }
                vm.viewModelScope.launch(block = LoadDashboardLambda(vm, str, null))
            }
            17 -> {
                val str = value as String
                val vm = receiver as FilingViewModel
                while (true) { val c = vm.stateFlow.value; if (vm.stateFlow.compareAndSet(c, c.copy(query = str))) break }
                // FetchItemAction is built and run inside the launched coroutine, after the query
                // has been written.
                vm.viewModelScope.launch { FetchItemAction(vm, str).run() }
            }
            18 -> {
                val str = value as String
                val vm = receiver as CrmViewModel
                while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(status = str))) break }
            }
            19 -> {
                val ms = (value as Number).toLong()
                val vm = receiver as CrmViewModel
                // Mode 19 launches ScheduleSyncJob with the number as a Long and writes no state
                // itself.
                vm.viewModelScope.launch(block = ScheduleSyncJob(vm, ms, null))
            }
            20 -> {
                val ms = (value as Number).toLong()
                val vm = receiver as CrmViewModel
                // Mode 20 likewise only launches work, running StateRefreshCoroutine inside the
                // new coroutine.
                vm.viewModelScope.launch { StateRefreshCoroutine(vm, ms).run() }
            }
            21 -> {
                val str = value as String
                val vm = receiver as CrmViewModel
                while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(owner = str))) break }
            }
            // Modes 22–28 delegate to the private setters below, each of which uses the same retry
            // loop on CrmViewModel.state.
            22 -> setSearchQuery(value as String)
            23 -> setFilterText(value as String)
            24 -> setSortOrder(value as String)
            25 -> setHost(value as String)
            26 -> setPort(value as String)
            27 -> setPath(value as String)
            28 -> setToken(value as String)
            else -> {
                // Any mode not matched above, including negative values, lands here and writes
                // budgetMin inside details.
                val str = value as String
                val vm = receiver as CrmViewModel
                while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(details = c.details.copy(budgetMin = str)))) break }
            }
        }
        // Always returns Unit to satisfy the Function1 return type, whatever the mode did.
        return Unit
    }

    private fun setSearchQuery(s: String) {
        val vm = receiver as CrmViewModel
        // Updates the top-level searchQuery of CrmViewModel.state, not the ContactDetailViewModel
        // searchQuery that mode 10 writes.
        while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(searchQuery = s))) break }
    }

    private fun setFilterText(s: String) {
        val vm = receiver as CrmViewModel
        // Writes filterText with the same compare-and-set retry as the other setters.
        while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(filterText = s))) break }
    }

    private fun setSortOrder(s: String) {
        val vm = receiver as CrmViewModel
        // Writes sortOrder; the string is stored as given, without checking it against any set of
        // orders.
        while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(sortOrder = s))) break }
    }

    private fun setHost(s: String) {
        val vm = receiver as CrmViewModel
        // Copies details with only host changed, then copies the state with the new details, so
        // the other details fields and the top-level fields are kept.
        while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(details = c.details.copy(host = s)))) break }
    }

    private fun setPort(s: String) {
        val vm = receiver as CrmViewModel
        // Port is stored as the raw string, with no parsing into a number here.
        while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(details = c.details.copy(port = s)))) break }
    }

    private fun setPath(s: String) {
        val vm = receiver as CrmViewModel
        // Writes path with the same nested copy as the host setter.
        while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(details = c.details.copy(path = s)))) break }
    }

    private fun setToken(s: String) {
        val vm = receiver as CrmViewModel
        // Writes token with the same nested copy as the host setter.
        while (true) { val c = vm.state.value; if (vm.state.compareAndSet(c, c.copy(details = c.details.copy(token = s)))) break }
    }
}
