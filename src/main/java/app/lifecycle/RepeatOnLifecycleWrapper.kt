/*
 * Builds a collecting block for the given produce-state scope and runs it through
 * repeatOnLifecycle. That call starts the block each time the lifecycle reaches minState and
 * cancels it when the lifecycle drops below.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.ProduceStateScope

// Runs the collecting block while the lifecycle is at least in [minState].
class RepeatOnLifecycleWrapper(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<*>
) {
    suspend fun run(value: ProduceStateScope<Any?>) {
        val block = RepeatOnLifecycleBlock(
            context = this.context,
            flow = this.flow,
            scope = value,
        )
        val value2 = Lifecycle.State.INITIALIZED
        // This check runs before the destroyed check, so INITIALIZED is rejected even for a
        // destroyed lifecycle.
        if (minState == value2) {
            throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        }
        // On a destroyed lifecycle nothing is collected and run returns at once.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Suspends until the lifecycle is destroyed.
            lifecycle.repeatOnLifecycle(minState) { block.run() }
        }
    }
}
