package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] and hands its outcome to [completer]: the result, the failure,
 * or a cancellation of the completer's future.
 */
class FutureBlockCoroutine(
    private val block: suspend CoroutineScope.() -> Any?,
    private val completer: Completer<Any?>,
) {
    /**
     * Only a CancellationException is reported as a cancellation; every other throwable from the
     * block goes to the completer as a failure.
     */
    suspend fun run(scope: CoroutineScope) {
        try {
            completer.set(block(scope))
        } catch (e: CancellationException) {
            completer.attemptedSetting = true
            val future = completer.future
            // If there is no future or it refuses to cancel, the completer's fields are left
            // untouched and the method returns early.
            if (future == null || !future.delegate.cancel(true)) {
                return
            }
            completer.tag = null
            completer.future = null
            completer.cancellationFuture = null
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
