package app.sync;

import concurrent.ExceptionHandler;
import concurrent.ExceptionHandlerKey;

import coroutines.ContextElementBase;
import coroutines.ExecutionContext;

/**
 * Exception handler for the sync coroutine; failures are swallowed.
 */
public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {
    public final SyncCoordinator coordinator;

    public CoroutineErrorHandler(SyncCoordinator syncCoordinator) {
        // Registering under the handler key makes this the element the coroutine context consults
        // for uncaught failures.
        super(ExceptionHandlerKey.INSTANCE);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final void handleException(Throwable th, ExecutionContext context) {
        // Only a null check on the coordinator; the throwable is dropped and nothing is logged or
        // rethrown.
        coordinator.getClass();
    }
}
