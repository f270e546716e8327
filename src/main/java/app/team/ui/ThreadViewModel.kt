/*
 * Drives one conversation thread through one state flow: it loads the thread named by the saved
 * threadId, tracks the reply draft, sends replies and toggles the star. Loading is handed to
 * ReplyStateUpdater, and setThreadFlag reloads the thread after a successful change. sendReply
 * instead merges the server response into state directly.
 */
package app.team.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ThreadViewModel(
    val repository: TeamRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing key falls back to 0, which loadThread rejects as invalid.
     */
    val threadId: Long = savedStateHandle["threadId"] ?: 0L

    val _state = MutableStateFlow(
        TeamThreadUiState(
            thread = null,
            messages = emptyList(),
            replyBody = "",
            isLoading = true,
            isRefreshing = false,
            isMutating = false,
            error = null,
            successMessage = null,
        )
    )

    val state = _state.asStateFlow()

    init {
        loadThread(true)
    }

    fun clearError() {
            _state.update { it.copy(error = null, successMessage = null) }
    }

    fun updateReplyText(value: String) {
        _state.update {
            it.copy(replyBody = value)
        }
    }

    fun loadThread(isRefresh: Boolean = false) {
        // Ids of 0 or below stop here with an error and isLoading cleared, so no request is made.
        if (threadId <= 0L) {
            _state.update {
                it.copy(
                    isLoading = false,
                    error = "شناسه مکالمه نامعتبر است",
                )
            }
            return
        }
        viewModelScope.launch {
            ReplyStateUpdater(this@ThreadViewModel, isRefresh)
        }
    }

    /** Pull to refresh (the task runner's refresh callback). */
    fun refresh(showLoading: Boolean) = loadThread(!showLoading)

    /** Stars the thread, or takes the star off. */
    fun toggleStar() {
        // A null thread counts as unstarred, so the first toggle sends true.
        viewModelScope.launch { setThreadFlag(!(_state.value.thread?.isStarred ?: false)) }
    }

    fun sendReply() {
        val body = _state.value.replyBody.trim()
        // Checked after trimming, so whitespace-only text also sets the error and nothing is sent.
        if (body.isBlank()) {
            _state.update { it.copy(error = "متن پاسخ خالی است") }
            return
        }
        viewModelScope.launch {
            // isMutating stays true until either branch below clears it.
            _state.update { it.copy(isMutating = true, error = null) }

            when (val response = repository.replyToThread(body = body, threadId = threadId)) {
                is Success -> {
                    val detail = response.data
                    // A null thread or an empty message list in the reply keeps the current
                    // values; the draft is cleared only on success.
                    _state.update { current ->
                        current.copy(
                            thread = detail.thread ?: current.thread,
                            messages = detail.messages.takeIf { it.isNotEmpty() } ?: current.messages,
                            replyBody = "",
                            isMutating = false,
                            successMessage = "پاسخ ارسال شد",
                        )
                    }
                }

                is ErrorDetails -> {
                    val message = response.message
                    _state.update { it.copy(isMutating = false, error = message) }
                }
            }
        }
    }

}
