package app.filter.ui

import androidx.compose.runtime.MutableState

/** Shared helpers of the filter screens that the lowered actions call. */
object AppNavigation {
    /** Sets a checked state. */
    @JvmStatic
    fun setCheckedState(state: MutableState<Boolean>, checked: Boolean) {
        state.value = checked
    }
}
