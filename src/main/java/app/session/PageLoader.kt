package app.session

/** Where a session stands: signed in ([Authed]) or not. */
sealed interface AuthState {
    data object Authed : AuthState
    data object SignedOut : AuthState
}

/** What a [PageLoader] asks for the session's current state. */
fun interface AuthStateSource {
    fun current(): AuthState
}

/**
 * A paged list that reloads when the session changes (app.dispatch.StateUpdater's last case: a reload with refresh
 * while the session is not signed in). Written from that caller: [repository] and [loadPage], which runs the list's own
 * page load ([load], e.g. a view model's `loadNotifications`). No first-commit line creates a StateUpdater of that case.
 */
class PageLoader(val repository: AuthStateSource, private val load: (refresh: Boolean) -> Unit) {
    fun loadPage(refresh: Boolean) = load(refresh)
}
