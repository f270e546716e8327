/*
 * Continuation object for SyncCoordinator.execute. Its fields carry values such as the bitmap,
 * snapshot and request across suspension points. When resumed, it records the result and calls
 * execute again, passing itself.
 */
package app.sync;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import imaging.LoadRequest;
import imaging.LoadSnapshot;

/**
 * Suspended state of {@code SyncCoordinator.execute}; re-enters it when resumed.
 */
public final class SuspendWork extends ContinuationImpl {
    public final SyncCoordinator coordinator;
    public Bitmap pending;
    public PlanMode resumeResult;
    public Object result;
    public int state;
    public SyncCoordinator owner;

    public LoadSnapshot snapshot;

    public LoadRequest request;

    public SuspendWork(SyncCoordinator syncCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call into execute as a resumption. The lower bits of
        // state are left as they were.
        this.state |= Integer.MIN_VALUE;
        // The other arguments are passed as null and 0, and this object supplies the saved fields
        // instead.
        return SyncCoordinator.execute(this.coordinator, null, 0, this);
    }
}
