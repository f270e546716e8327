package app.dispatch

import kotlin.jvm.internal.Lambda

class FilterPredicate(@JvmField val index: Int, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both branches are identical. A null from C becomes false, so callers always receive a
     * non-null value.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = f0.d_2.C(value as f0.r_2, index)
                return result ?: false
            }
            else -> {
                val result = f0.d_2.C(value as f0.r_2, index)
                return result ?: false
            }
        }
    }
}
