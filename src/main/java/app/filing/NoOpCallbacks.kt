package app.filing

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The dataset filter sheet's change callback as SavedFiltersSection2 kind 0 remembers it once, with no inputs (a
 * function reference, cast to KFunction): like [FilterCallbacks.defaultCallback], a reference to
 * [FilterCallbacks.keepFilter], which leaves the filters as they are.
 */
object NoOpCallbacks :
    FunctionReferenceImpl(1, FilterCallbacks::class.java, "keepFilter", "keepFilter(Ljava/lang/Object;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = FilterCallbacks.keepFilter(p1)
}
