package shared

import androidx.compose.runtime.MutableState

/**
 * A click that sets a screen's own flag (app/chat/ui/ScreenContentLambda kind 1: the empty list's «مخاطب جدید» /
 * «مالک جدید», [kind] 14, opens the new-entry form whose visibility [state] holds).
 */
class MutableStateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> (state as MutableState<Boolean>).value = true
        }
    }
}
