/*
 * Forwards each session that the store's login flow emits to the view model, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package app.privonix

import app.flow.SessionStore

internal suspend fun PrivoNixLaunchedTask(
    sessionStore: SessionStore,
    viewModel: PrivoNixViewModel,
) {
    sessionStore.loginFlow.collect { session ->
        viewModel.onSessionChanged(session)
    }
}
