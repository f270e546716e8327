/*
 * Keeps the support-ticket screen state in one StateFlow and changes it only through copy-based
 * update calls. Filter changes, debounced search edits and ticket creation all lead to
 * loadTickets. loadTickets cancels any running fetch, reads the filter and query, calls
 * listTickets and writes back either the page or the error. createTicket checks the draft, posts
 * it, stores the new ticket id for navigation, and then reloads the list.
 */
package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.SupportTicketCreateRequest
import network.dto.SupportTicketDto
import network.dto.SupportTicketsPage

class SupportViewModel(
    private val repository: ApiClient,
) : ViewModel() {
    /**
     * Every change goes through update, so each copy starts from the latest value. uiState exposes
     * the same flow as read-only.
     */
    val mutableState = MutableStateFlow(SupportTicketsUiState())

    val uiState: StateFlow<SupportTicketsUiState> = mutableState.asStateFlow()

    /**
     * Holds the pending debounce job from setSearchQuery so that the next keystroke can cancel it.
     */
    private var pendingJob: Job? = null

    /**
     * Holds the fetch that is running now, so that a newer load can cancel it before starting.
     */
    private var loadJob: Job? = null

    /**
     * The first fetch runs with the default state: filter All and an empty query. Both the status
     * and the search sent to listTickets are therefore null.
     */
    init {
        loadTickets()
    }

    fun clearMessages() {
        mutableState.update { current ->
            current.copy(error = null, successMessage = null)
        }
    }

    fun loadTickets() {
        // Cancelling the earlier fetch means only the latest request writes its result. Without
        // it, a slow older response could overwrite the list for a newer query.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val coroutineState = mutableState
            // The filter and query are read once, when the coroutine starts. Later edits take
            // effect only through another loadTickets call.
            val snapshot = mutableState.value
            // The full-screen spinner shows only when there is nothing to show yet. With an empty
            // list and isRefreshing false, isLoading becomes true. Once tickets exist, reloads
            // keep isLoading false and the old list stays visible.
            coroutineState.update { current ->
                current.copy(
                    isLoading = current.tickets.isEmpty() && !current.isRefreshing,
                    error = null,
                )
            }
            // WaitingUser maps to "waiting_user" and Closed to "closed". Every other filter,
            // including All, sends null, so no status filter is applied.
            val status = when (snapshot.statusFilter) {
                TicketStatusFilter.WaitingUser -> "waiting_user"
                TicketStatusFilter.Closed -> "closed"
                else -> null
            }
            val query = snapshot.searchQuery.trim()
            // A query of "  " trims to "" and is sent as null, which means no search.
            val search = if (query.isBlank()) null else query
            when (val result = repository.listTickets(
                status,
                null,
                search,
            )) {
                is Success -> {
                    // The payload is cast to SupportTicketsPage, and its tickets, stats and total
                    // replace the shown values together.
                    val page = result.data as SupportTicketsPage
                    coroutineState.update { current ->
                        current.copy(
                            tickets = page.tickets,
                            stats = page.stats,
                            total = page.total,
                            isLoading = false,
                            isRefreshing = false,
                        )
                    }
                }

                is ErrorDetails -> coroutineState.update { current ->
                    current.copy(isLoading = false, isRefreshing = false, error = result.message)
                }
            }
        }
    }

    /** The search field: the list reloads 400 ms after the last change (DebounceCoroutine); a load still waiting is cancelled. */
    fun setSearchQuery(query: String) {
        mutableState.update { current -> current.copy(searchQuery = query) }
        pendingJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        pendingJob = viewModelScope.launch(block = DebounceCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun setStatusFilter(filter: TicketStatusFilter) {
        val coroutineState = mutableState
        // Picking the filter that is already active returns here without a reload.
        if (coroutineState.value.statusFilter == filter) return
        coroutineState.update { current ->
            current.copy(statusFilter = filter)
        }
        loadTickets()
    }

    fun setCreateDialogVisible(visible: Boolean) {
        // Showing the dialog keeps any earlier draft. Hiding it resets subject, body, category and
        // priority to their defaults.
        mutableState.update { current ->
            current.copy(
                showCreateDialog = visible,
                subject = if (visible) current.subject else "",
                body = if (visible) current.body else "",
                category = if (visible) current.category else "other",
                priority = if (visible) current.priority else "normal",
            )
        }
    }

    fun createTicket() {
        val coroutineState = mutableState
        val snapshot = mutableState.value
        val subject = snapshot.subject.trim()
        val body = snapshot.body.trim()
        // A subject of "  " trims to empty, so the error is set and no request or submitting state
        // starts.
        if (subject.isEmpty() || body.isEmpty()) {
            coroutineState.update { current ->
                current.copy(error = "موضوع و متن تیکت لازم است")
            }
            return
        }
        viewModelScope.launch {
            coroutineState.update { current ->
                current.copy(isSubmitting = true, error = null)
            }
            // Subject and body come from the trimmed snapshot taken before launch. Category and
            // priority are read from the state as the request is built.
            val ticketData = SupportTicketCreateRequest(
                subject = subject,
                body = body,
                category = coroutineState.value.category,
                priority = coroutineState.value.priority,
            )
            when (
                val result = repository.createTicket(
                    ticketData,
                )
            ) {
                is Success -> {
                    // The new ticket's id goes into navigateToTicketId, and the draft is reset to
                    // its defaults.
                    val ticket = result.data as SupportTicketDto
                    coroutineState.update { current ->
                        current.copy(
                            isSubmitting = false,
                            showCreateDialog = false,
                            navigateToTicketId = ticket.id,
                            subject = "",
                            body = "",
                            category = "other",
                            priority = "normal",
                        )
                    }
                }

                is ErrorDetails -> coroutineState.update { current ->
                    current.copy(isSubmitting = false, error = result.message)
                }
            }
            // This runs after both outcomes, so the list and stats are fetched again either way.
            loadTickets()
        }
    }
}
