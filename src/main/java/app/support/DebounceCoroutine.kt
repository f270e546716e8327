/*
 * A launch block that waits 400 ms and then calls loadTickets. Cancelling its job during the wait
 * skips that load.
 */
package app.support

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebounceCoroutine(private val viewModel: SupportViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        delay(400)
        viewModel.loadTickets()
    }
}
