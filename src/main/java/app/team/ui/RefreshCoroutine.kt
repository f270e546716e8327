package app.team.ui

import app.flow.SessionStore
import kotlinx.coroutines.flow.update

// Collects the signed-in user and puts the first word of the name (or "کاربر") into the hub state.
internal class RefreshCoroutine(private val store: SessionStore, private val source: TeamViewModel2) {
    /**
     * Suspends for as long as the event flow runs; cancelling the calling coroutine stops
     * collection.
     */
    suspend operator fun invoke() {
        store.session.collect { user -> source.mutableState.update { it.copy(userName = user?.fullName?.substringBefore(" ") ?: "کاربر") } }
    }
}
