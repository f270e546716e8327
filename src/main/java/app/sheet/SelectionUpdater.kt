/*
 * A callable object whose invoke edits a selection according to mode and reports the result
 * through onChange, directly or via SelectionHelpers.updateSelection. items and value are untyped
 * and cast per mode, so a mismatched argument throws ClassCastException on invocation.
 */
package app.sheet

import androidx.compose.runtime.MutableState
import app.chat.ui.ContractDetails
import common.SelectionHelpers

class SelectionUpdater(
    val mode: Int,
    val enabled: Boolean,
    val items: Any?,
    val onChange: (Any?) -> Unit,
    val value: Any?,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (enabled) {
                    // Removes every entry equal to value and passes a list. For example, {a, b, c}
                    // with b gives [a, c].
                    SelectionHelpers.updateSelection(
                        onChange,
                        (items as LinkedHashSet<String>)
                            .filter { it != value as String? },
                    )
                }
            }

            1 -> {
                val state = value as MutableState<String>
                val value = state.value.trim()
                // Adding an existing entry leaves the set unchanged. The field is cleared only
                // after a non-blank add.
                if (!value.isBlank() && enabled) {
                    SelectionHelpers.updateSelection(onChange, (items as LinkedHashSet<String>) + value)
                    state.value = ""
                }
            }

            else -> {
                if (!enabled) {
                    // Runs only when enabled is false, passing a copy with value replaced.
                    onChange.invoke((items as ContractDetails).copy(value = value as String))
                }
            }
        }
    }
}
