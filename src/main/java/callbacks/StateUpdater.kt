package callbacks

import androidx.compose.runtime.MutableState

/**
 * A one-argument callback that stores its argument in [state]. [kind] is the case number its caller was
 * compiled with (11: the suggestions' view-mode tabs, app/sheet/SuggestionListChannel, which hand over the picked
 * app.sheet.ViewMode); it is the only caller, so every kind stores the value.
 */
class StateUpdater(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
