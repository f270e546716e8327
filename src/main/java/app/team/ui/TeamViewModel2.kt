package app.team.ui

import app.api.ApiRepository3
import app.flow.SessionStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow

class TeamViewModel2(
    val apiRepository: ApiRepository3,
    sessionStore: SessionStore
) : androidx.lifecycle.ViewModel() {

    /**
     * Starts with an empty title and invitations allowed; the two coroutines in init fill in the
     * rest.
     */
    val mutableState: kotlinx.coroutines.flow.MutableStateFlow<TeamHubUiState> = kotlinx.coroutines.flow.MutableStateFlow(
        TeamHubUiState(
            title = "",
            subtitle = null,
            summary = emptyList(),
            canInviteMembers = true,
            canUseAssignment = false,
            lastSyncedAtMs = null,
            error = null,
            successMessage = null
        )
    )

    val state: kotlinx.coroutines.flow.StateFlow<TeamHubUiState> = mutableState.asStateFlow()

    init {
        // The trailing 3 is a default-mask, so the null context and start arguments take their
        // defaults.
        app.bridge.KotlinBridge.launch(
            this.viewModelScope,
            null, null,
            RefreshCoroutine(
                sessionStore,
                this,
                null
            ),
            3
        )
        // Launched after the refresh job, but both run concurrently; neither waits for the other.
        app.bridge.KotlinBridge.launch(
            this.viewModelScope,
            null, null,
            ReloadCoroutine(
                this,
                true,
                null
            ),
            3
        )
    }

    fun reset() {
        // Compare-and-set loop: retries until no concurrent update slipped in between the read and
        // the write.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(
                current,
                current.copy(
                    lastSyncedAtMs = null,
                    error = null
                )
            )
        )
    }
}
