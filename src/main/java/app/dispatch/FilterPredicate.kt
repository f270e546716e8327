/*
 * Casts its argument to a FocusTargetNode and calls requestFocus with the stored index, returning
 * false when that call gives null; kind 0 and every other kind take the same path.
 */
package app.dispatch

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import kotlin.jvm.internal.Lambda

class FilterPredicate(@JvmField val index: Int, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = requestFocus(value as FocusTargetNode, index)
                return result ?: false
            }
            else -> {
                val result = requestFocus(value as FocusTargetNode, index)
                return result ?: false
            }
        }
    }
}
