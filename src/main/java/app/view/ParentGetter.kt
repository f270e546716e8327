/*
 * Function object that returns a ViewParent's own parent, shared through a singleton instance.
 */
package app.view

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class ParentGetter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<ViewParent, Any?> {

    override fun invoke(p1: ViewParent): ViewParent? = p1.parent

    companion object {
        /**
         * The single reusable instance, describing ViewParent's getParent method with arity 1.
         */
        @JvmField
        val INSTANCE = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
