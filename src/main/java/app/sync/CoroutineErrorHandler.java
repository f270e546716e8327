/*
 * Coroutine exception handler registered in a context under CoroutineExceptionHandler.Key, which
 * is where coroutines look for it when a failure is not otherwise handled. It holds an image
 * loader reference.
 */
package app.sync;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Exception handler for the sync coroutine; failures are swallowed.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final coil.RealImageLoader coordinator;

    public CoroutineErrorHandler(coil.RealImageLoader syncCoordinator) {
        super(CoroutineExceptionHandler.Key);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // getClass() throws only if the stored reference is null. The context and the throwable
        // are not examined.
        coordinator.getClass();
    }
}
