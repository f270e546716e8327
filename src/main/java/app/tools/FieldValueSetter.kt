/*
 * Each call replaces the state's map with a new copy that maps the field's key to the typed text,
 * so Compose sees a changed value; a non-String argument throws ClassCastException.
 */
package app.tools

import androidx.compose.runtime.MutableState
import kotlin.Function1

class FieldValueSetter(private val toolField: ToolField, private val valueState: MutableState<Map<*, *>>, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val it = p0 as String
        when (index) {
            0 -> valueState.value = (valueState.value as Map<*, *>) + Pair(toolField.key, it)
            else -> valueState.value = (valueState.value as Map<*, *>) + Pair(toolField.key, it)
        }
    }
}
