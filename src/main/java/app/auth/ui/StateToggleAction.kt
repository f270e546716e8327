package app.auth.ui

import androidx.compose.runtime.MutableState

/** A click that sets one Boolean state by [kind]: 25 opens (the ticket's close confirmation), the others toggle (19: "more"). */
class StateToggleAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> state.value = true
            else -> state.value = !state.value
        }
    }
}
