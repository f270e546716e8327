/*
 * Collects the flow into the produce-state scope, either in the caller's context or inside
 * withContext through CollectWhileStartedJob.
 */
package app.lifecycle

import O.R0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.ProduceStateScope

// Collects the flow directly, or inside the given context when one is set.
class RepeatOnLifecycleBlock(
    private val context: CoroutineContext,
    private val flow: Flow<*>,
    private val scope: ProduceStateScope<Any?>
) {
    suspend fun run(): Unit {
        // An empty context means no switch is needed, so collection runs directly.
        if (context == EmptyCoroutineContext) {
            flow.collect(R0_2(scope, 2))
        } else {
            withContext(context) { CollectWhileStartedJob(flow, scope).run() }
        }
        return Unit
    }
}
