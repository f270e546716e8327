package app.team.ui

import app.dispatch.StateUpdater
import app.flow.SessionStore

// Collects the store's updates and hands each one to the view model (StateUpdater 13: the first word of the user's name, or "کاربر").
internal class RefreshCoroutine(private val store: SessionStore, private val source: TeamHubViewModel) {
    /**
     * Suspends for as long as the event flow runs; cancelling the calling coroutine stops
     * collection.
     */
    suspend operator fun invoke() {
        store.session.collect(StateUpdater(13, source))
    }
}
