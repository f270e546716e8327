package app.auth

import androidx.compose.foundation.text.KeyboardActionScope

// Shared callback: kind 0 is a keyboard action, other kinds take a Boolean argument.
class ActionCallback(
    private val action: (() -> Unit)?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each cast fails with ClassCastException when arg has the wrong type, before the action runs.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 tolerates a null action. Other kinds throw on null.
                arg as KeyboardActionScope
                action?.invoke()
            }
            1 -> {
                arg as Boolean
                action!!()
            }
            else -> {
                arg as Boolean
                action!!()
            }
        }
    }
}
