package app.actions

import androidx.compose.runtime.MutableState

/** Flips a sheet's flag ([state]); [mode] only tells its callers apart (TorvaZaScaffoldContent passes 27). */
class SetLoadingAction(val mode: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
