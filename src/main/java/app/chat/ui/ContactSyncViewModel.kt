package app.chat.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The contact sync screen's header as app.dispatch.StateUpdater case 4 writes it. */
data class ContactSyncState(val userName: String = "")

/**
 * The contact sync view model of StateUpdater case 4, written from that caller (its state with the user's first name).
 * RefreshCoroutine and StateUpdateCollector (out) name it with other members; their authors add those.
 */
class ContactSyncViewModel : ViewModel() {
    internal val _state = MutableStateFlow(ContactSyncState())
}
