/*
 * Drives the team inbox screen through one MutableStateFlow of TeamMessagesUiState, exposed
 * read-only as stateFlow. Construction immediately loads the first page of the current folder.
 * Opening the composer fetches team members before showing the sheet, and the sheet's callbacks
 * edit the recipient and body in state. Sending hands a snapshot of that state to the sendMessage
 * continuation, which writes results back into the same flow and reloads the inbox on success.
 */
package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.TeamMembersPayload
import network.dto.TeamThreadsPayload

class InboxViewModel(
    internal val repository: TeamRepository,
) : ViewModel() {
    /**
     * Internal so the sendMessage continuation can update it directly; the UI only sees the
     * read-only stateFlow.
     */
    internal val state = MutableStateFlow(TeamMessagesUiState())
    val stateFlow: StateFlow<TeamMessagesUiState> = state.asStateFlow()

    init {
        loadInbox(refresh = true)
    }

    fun clearMessages() {
        state.update { it.copy(error = null, successMessage = null) }
    }

    fun loadInbox(refresh: Boolean) {
        // The folder is read before the launch, so a folder change made after this call does not
        // affect this request.
        val folder = state.value.folder
        viewModelScope.launch {
            // Only a first load without threads shows the full loader; other loads show the refresh indicator.
            state.update { current ->
                current.copy(
                    isLoading = refresh && current.threads.isEmpty(),
                    isRefreshing = !refresh || current.threads.isNotEmpty(),
                    error = null,
                )
            }
            // Always page 1, and the result replaces the thread list rather than appending to it.
            when (val result = repository.fetchPage(folder.key, 1)) {
                is Success<*> -> {
                    // The cast assumes a TeamThreadsPayload; any other data type throws
                    // ClassCastException inside the coroutine.
                    val payload = result.data as TeamThreadsPayload
                    state.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            threads = payload.threads,
                        )
                    }
                }
                is ErrorDetails -> state.update {
                    it.copy(isLoading = false, isRefreshing = false, error = result.message)
                }
            }
        }
    }

    fun setComposeVisible(visible: Boolean) {
        if (visible) {
            viewModelScope.launch {
                // Members are fetched again on every open; on failure the sheet stays closed and
                // only the error is set.
                when (val result = repository.fetchTeamMembers(true)) {
                    is Success<*> -> {
                        val members = (result.data as TeamMembersPayload).members
                        // An empty member list leaves selectedMemberId null, so the message is
                        // built with no recipient.
                        val firstMember = members.firstOrNull()
                        // Opening the composer starts with an empty body addressed to the first member.
                        state.update {
                            it.copy(
                                members = members,
                                showCompose = true,
                                composeBody = "",
                                selectedMemberId = firstMember?.id,
                            )
                        }
                    }
                    is ErrorDetails -> state.update { it.copy(error = result.message) }
                }
            }
        } else {
            // Closing only hides the sheet; body and recipient stay in state until the next open
            // resets them.
            state.update { it.copy(showCompose = false) }
        }
    }

    fun closeCompose() = setComposeVisible(false)

    /** The compose sheet's recipient ([TeamMessagesSheetContent]). */
    fun onMemberSelect(memberId: Long) = state.update { it.copy(selectedMemberId = memberId) }

    /** The compose sheet's body ([TeamMessagesSheetContent]). */
    fun onComposeBodyChange(body: String) = state.update { it.copy(composeBody = body) }

    /** Sends the composer's body to its recipient. */
    fun sendMessage() {
        // The state is captured before launching, so edits made after this call are not part of
        // the sent message.
        val draft = state.value
        viewModelScope.launch { sendMessage(this@InboxViewModel, draft, draft.selectedMemberId) }
    }
}
