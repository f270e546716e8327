/*
 * Suspends for delayMillis, then calls action with the stored argument; cancellation during the
 * wait skips the call.
 */
package app.extraction.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAction(
    private val delayMillis: Long,
    private val action: (String) -> Unit,
    private val argument: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        action.invoke(argument)
    }
}
