package app.sheet

import androidx.compose.runtime.MutableState

/** Merged value callbacks: modes 0 and 1 store the new text and forward it; any other mode forwards a Long and clears the state. */
internal class ValueChangeCallback(
    val mode: Int,
    val state: MutableState<Any?>,
    val onChange: kotlin.jvm.functions.Function1<Any?, Any?>,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            // Modes 0 and 1 store the text before calling onChange, so the callback already sees
            // the updated state.
            0 -> { val v = value as String; state.value = v; onChange(v) }   // STR
            1 -> { val v = value as String; state.value = v; onChange(v) }   // STR
            else -> { val v = value as Long; onChange(v); state.value = null } // LONG
        }
        return kotlin.Unit
    }
}
