package app.teamhub

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The team hub's header as app.dispatch.StateUpdater case 13 writes it: the first word of the signed-in user's name. */
data class TeamHubState(val userName: String = "")

/** The team hub view model of StateUpdater case 13 (written from that caller). */
class TeamHubViewModel : ViewModel() {
    internal val _state = MutableStateFlow(TeamHubState())
}
