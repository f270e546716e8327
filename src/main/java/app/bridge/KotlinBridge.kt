package app.bridge

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Kotlin stdlib and kotlinx.coroutines calls that code written in compiled form can't make itself:
 * launch with a SuspendLambda class as the block (Kotlin lines; Java calls BuildersKt.launch directly),
 * the @PublishedApi internal collectionSizeOrDefault (Kotlin lines), and Result's mangled
 * exceptionOrNull (Java lines).
 */
object KotlinBridge {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = scope.launch(
        context ?: EmptyCoroutineContext,
        start ?: CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Unit,
    )

    /** The same launch with a job class written as a Kotlin suspend function of the scope (BoundCommandAdapter's jobs). */
    @JvmName("launchSuspend")
    @Suppress("UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }

    /** CollectionsKt.collectionSizeOrDefault, which Kotlin code outside the stdlib can't call. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    /** Result.exceptionOrNull (JVM name exceptionOrNull-impl) for Java lines holding the raw value. */
    @JvmStatic
    @JvmName("exceptionOrNull")
    fun exceptionOrNull(result: Result<Any?>): Throwable? = result.exceptionOrNull()
}
