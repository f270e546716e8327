/*
 * A coroutine body that asks an ExportViewModel to load the dataset for one tag, passing true as
 * the second argument, and then finishes in a single step.
 */
package app.filing;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel $host;
    public final String $tag;

    public FlagUpdateSuspend(ExportViewModel exportViewModel, String tag, Continuation continuation) {
        super(2, continuation);
        this.$host = exportViewModel;
        this.$tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy bound to its own continuation, keeping the same host and
        // tag.
        return new FlagUpdateSuspend(this.$host, this.$tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagUpdateSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is passed to kotlin.ResultKt.throwOnFailure before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the coroutine completes on the first resume and returns
        // Unit.
        this.$host.loadDataset(this.$tag, true);
        return Unit.INSTANCE;
    }
}
