/*
 * Keeps a support ticket screen's state in a StateFlow and loads the ticket as soon as the model
 * is created. UploadTicketCoroutine reads the attachment fields when a reply is sent, resets them
 * after it succeeds, and then calls loadTicket again.
 */
package app.support

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class TicketViewModel(
    savedStateHandle: SavedStateHandle,

    internal val  repository: ApiClient,
    internal val context: Context

) : ViewModel() {

    /**
     * Throws IllegalStateException if the saved state has no ticketId, so the model cannot exist
     * without one.
     */
    internal val ticketId: Long = checkNotNull(savedStateHandle.get<Long>("ticketId"))

    internal var attachment: File? = null
    internal var attachmentMimeType: String = "application/octet-stream"

    internal val uiState = MutableStateFlow(SupportTicketDetailUiState(isLoading = true))
    internal val uiFlow: StateFlow<SupportTicketDetailUiState> = uiState.asStateFlow()

    init {
        loadTicket()
    }

    internal fun loadTicket(){
        viewModelScope.launch(block = SubmitReplyContinuation(ticketViewModel = this))
    }


    internal fun clearMessages() = uiState.update {

        it.copy(error = null, successMessage = null)

    }

    /**
     * After a close or reopen the ticket is loaded again, so its new status shows.
     */
    internal fun onStatusChanged() = loadTicket()

}
