/*
 * Adapts ActionUtils.formatFilterNumber to a one-argument function by converting any Number
 * argument to Long and returning the formatted String.
 */
package app.filing

import kotlin.jvm.functions.Function1

object FormatFilterNumberRef : kotlin.jvm.internal.FunctionReferenceImpl(1, ActionUtils::class.java, "formatFilterNumber", "formatFilterNumber(J)Ljava/lang/String;", 1),
    Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val value = (arg as Number).toLong()
        return ActionUtils.formatFilterNumber(value)
    }
}
