package app.lifecycle

import O.R0_2
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.ProduceStateScope

// Collects the flow into the state scope.
class CollectWhileStartedJob(
    private val flow: Flow<*>,
    private val scope: ProduceStateScope<Any?>
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        flow.collect(R0_2(scope, 3))
    }
}
