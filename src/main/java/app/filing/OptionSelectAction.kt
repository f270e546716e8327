package app.filing

import androidx.compose.runtime.MutableState

/**
 * A filter option chip's click (DocumentListContent's FilterOptionChips): kind 2 puts [option] into the filter field
 * (the filters' "q" parameter) of [state].
 */
class OptionSelectAction(private val option: String, private val kind: Int, private val state: MutableState<FilterState>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> state.value = state.value.copy(params = state.value.params + ("q" to option))
        }
    }
}
