package app.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The home's greeting as app.dispatch.StateUpdater case 11 writes it: the first word of the signed-in user's name. */
data class HomeUiState(val userName: String = "")

/** The home view model of StateUpdater case 11 (written from that caller: its state with the user's name). */
class HomeViewModel : ViewModel() {
    internal val _state = MutableStateFlow(HomeUiState())
}
