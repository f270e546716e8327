package app.ui.screens2

import androidx.compose.runtime.MutableState

/** Shared screen helpers that the lowered actions call. */
object ComposeUi {
    /** Sets a flag state (a dialog or option shown or not). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Sets whether an expandable part is open. */
    @JvmStatic
    fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }
}
