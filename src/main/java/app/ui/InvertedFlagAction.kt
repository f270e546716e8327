/*
 * Holds a one-argument callback and a Boolean; when invoked, it passes the negated Boolean to the
 * callback and returns Unit. Both mode paths make the same call, so mode does not change the
 * outcome.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class InvertedFlagAction : Lambda<Any?>, Function0<Any?> {
    @JvmField
    val callback: Function1<Any?, Any?>
    /**
     * flag is fixed at construction, so every invoke sends the same value, !flag.
     */
    @JvmField
    val flag: Boolean
    @JvmField
    val mode: Int

    constructor(callback: Function1<Any?, Any?>, flag: Boolean, mode: Int) : super(0) {
        this.mode = mode
        this.flag = flag
        this.callback = callback
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val inverted = !flag
                callback.invoke(inverted)
                return Unit
            }
            else -> {
                val inverted = !flag
                callback.invoke(inverted)
                return Unit
            }
        }
    }
}
