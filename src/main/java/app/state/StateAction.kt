package app.state

import androidx.compose.runtime.MutableState

/**
 * A no-argument action on one screen state, chosen by [kind]. Written from its one caller, the filing search bar
 * (app.filing.SearchBarItem): kind 7 is the bar's keyboard search, which asks for the search by putting an empty
 * request into [state] (the search section runs it and clears the request back to null).
 */
class StateAction(
    private val kind: Int,
    private val state: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> state.value = ""
        }
    }
}
