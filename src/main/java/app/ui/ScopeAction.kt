/*
 * A shared one-argument action that calls g on its j_2 receiver with p_2.e and Unit, then returns
 * Unit.
 */
package app.ui

import G0.j_2
import G0.p_2
import kotlin.jvm.internal.Lambda

class ScopeAction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val receiver = value as j_2
        receiver.g(p_2.e, Unit)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE: ScopeAction = ScopeAction(1)
    }
}
