package app.notes

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CrmRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The send-note sheet's state: the note typed, whether it is being sent, the sheet shown, the last message. */
data class NoteUiState(
    val note: String = "",
    val isSending: Boolean = false,
    val showSendDialog: Boolean = false,
    val message: String? = null,
)

/**
 * A note for one contact ([contactId]): typed in the send-note sheet, saved on the contact as a CRM note
 * (CrmRepository.addNote), sent the same way and the sheet closed, or shared as text with the recipient.
 */
class NoteViewModel(private val repository: CrmRepository, private val contactId: Long) : ViewModel() {
    val state = MutableStateFlow(NoteUiState())
    val uiState: StateFlow<NoteUiState> = state.asStateFlow()

    fun onSendNoteChange(text: String) = state.update { it.copy(note = text) }

    fun dismissSendDialog() = state.update { it.copy(showSendDialog = false) }

    /** Saves the note on the contact; a blank note is refused with «متن یادداشت را وارد کنید». */
    fun saveNote() = submit(close = false)

    /** Saves the note and closes the sheet. */
    fun sendNote() = submit(close = true)

    private fun submit(close: Boolean) {
        val text = state.value.note.trim()
        if (text.isEmpty()) return state.update { it.copy(message = "متن یادداشت را وارد کنید") }
        state.update { it.copy(isSending = true, message = null) }
        viewModelScope.launch {
            when (val r = repository.addNote(contactId, text, "یادداشت")) {
                is Success -> state.update { it.copy(isSending = false, note = "", showSendDialog = if (close) false else it.showSendDialog, message = "یادداشت ذخیره شد") }
                is ErrorDetails -> state.update { it.copy(isSending = false, message = r.message) }
            }
        }
    }

    /** Hands the note to the messaging app, addressed to [recipient] (a phone number). */
    fun shareNote(context: Context, recipient: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipient)).putExtra("sms_body", state.value.note)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
