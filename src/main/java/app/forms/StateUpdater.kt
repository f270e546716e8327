package app.forms

import androidx.compose.runtime.MutableState
import app.filing.FilterState

/** A form field's typing into its state: kind 21 is the filing filter field (DocumentListContent), the filters' "q" parameter. */
class StateUpdater(private val kind: Int, private val state: MutableState<FilterState>) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            else -> state.value = state.value.copy(params = state.value.params + ("q" to value))
        }
    }
}
