package app.team.ui

import app.dispatch.StateUpdater
import app.flow.SessionStore

// Collects the store's updates and hands each one to the view model.
internal class RefreshCoroutine(private val store: SessionStore, private val source: TeamViewModel2) {
    /**
     * Suspends for as long as the event flow runs; cancelling the calling coroutine stops
     * collection.
     */
    suspend operator fun invoke() {
        store.userFlow.collect(StateUpdater(13, source))
    }
}
