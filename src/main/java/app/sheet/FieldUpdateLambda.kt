/*
 * Forwards a change event as callback(target.key, value), casting the argument to Boolean when
 * mode is 0 and to String otherwise; null or another type makes the cast throw.
 */
package app.sheet

import app.chat.ui.ContactChannelDef

internal class FieldUpdateLambda(
    private val callback: Function2<String, Any, Unit>,
    private val target: ContactChannelDef,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(
        p1: Any?
    ) {
        when (mode) {
            0 -> {
                val value = p1 as Boolean
                callback(target.key, value)
            }

            else -> {
                val value = p1 as String
                callback(target.key, value)
            }
        }
    }
}
