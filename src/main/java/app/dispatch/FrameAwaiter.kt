/*
 * Suspends a Compose frame-clock caller until a frame arrives, then runs its frame callback. The
 * constructor used picks the mode: 0 wraps a Choreographer with an optional AndroidUiDispatcher,
 * and 1 wraps another MonotonicFrameClock behind a Latch. In mode 0 a FrameResumer is either
 * batched on the dispatcher's frame list or posted straight to the choreographer, and a
 * CancelHandler is attached either way. In mode 1 the call first waits for the latch to open and
 * then delegates.
 */
package app.dispatch

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Latch
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the next frame, either from a Choreographer in mode 0 or from a wrapped
 * MonotonicFrameClock once its Gate opens in mode 1.
 */
class FrameAwaiter : MonotonicFrameClock {
    /**
     * Holds a Choreographer in mode 0 and a MonotonicFrameClock in mode 1; withFrame casts it by
     * mode, so each constructor must keep that pairing.
     */
    private val source: Any
    private val holder: Any?

    private val mode: Int

    constructor(choreographer: Choreographer, holder: AndroidUiDispatcher?) {
        mode = 0
        source = choreographer
        this.holder = holder
    }

    constructor(source: MonotonicFrameClock) {
        mode = 1
        this.source = source
        holder = Latch()
    }

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        when (mode) {
            0 -> {
                val choreographer = source as Choreographer
                // Falls back to the dispatcher of the calling coroutine when none was given.
                val dispatcher = holder as AndroidUiDispatcher?
                    ?: coroutineContext[ContinuationInterceptor] as? AndroidUiDispatcher
                return suspendCancellableCoroutine { continuation ->
                    val callback = FrameResumer(continuation, this, onFrame)
                    // Batches on the dispatcher only when it drives this same choreographer;
                    // scheduledFrameDispatch, checked and set under the lock, lets several
                    // awaiters in one frame share a single posted dispatchCallback.
                    if (dispatcher != null && dispatcher.choreographer == choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.toRunOnFrame.add(callback)
                            if (!dispatcher.scheduledFrameDispatch) {
                                dispatcher.scheduledFrameDispatch = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        continuation.invokeOnCancellation(CancelHandler(dispatcher, 4, callback))
                    } else {
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation(CancelHandler(this, 5, callback))
                    }
                }
            }
            else -> {
                val gate = holder as Latch
                val open = synchronized(gate.lock) { gate.isOpen }
                // Waits until the gate is opened before asking the wrapped clock for a frame.
                if (!open) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(gate.lock) {
                            gate.awaiters.add(continuation)
                        }
                        continuation.invokeOnCancellation(CancelHandler(gate, 28, continuation))
                    }
                }
                // Runs once the latch was seen open or the waiting continuation was resumed; the
                // wrapped clock's result is returned as is.
                return (source as MonotonicFrameClock).withFrame(onFrame)
            }
        }
    }
}
