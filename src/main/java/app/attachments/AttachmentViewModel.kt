package app.attachments

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The file attached to a form (FormContentLambda kind 14): its name and address once picked. */
data class AttachmentState(val fileName: String? = null, val uri: String? = null)

/**
 * The attachment of a form: [openPicker] is the system file picker the screen registered (PickAttachmentAction
 * opens it), [onPicked] keeps what came back, [remove] drops it (RemoveAttachmentAction).
 */
class AttachmentViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(AttachmentState())
    val state: StateFlow<AttachmentState> = mutableState.asStateFlow()

    var openPicker: ((Context) -> Unit)? = null

    fun onPicked(fileName: String, uri: String) {
        mutableState.value = AttachmentState(fileName, uri)
    }

    fun remove() {
        mutableState.value = AttachmentState()
    }
}
