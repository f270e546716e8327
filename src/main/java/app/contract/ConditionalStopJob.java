/*
 * Coroutine body that, when enabled is set, starts a StatusResetCoroutine in the owner's
 * viewModelScope and then calls onDone. When enabled is clear it does nothing and completes with
 * Unit. invoke builds a fresh copy through create with the given continuation and runs its body at
 * once.
 */
package app.contract;

public final class ConditionalStopJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ContractDetailViewModel owner;
    public final kotlin.jvm.functions.Function0 onDone;

    public ConditionalStopJob(boolean enabled, ContractDetailViewModel owner, kotlin.jvm.functions.Function0 onDone, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConditionalStopJob(this.enabled, this.owner, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalStopJob conditionalStopJob = (ConditionalStopJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        conditionalStopJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure Result.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            ContractDetailViewModel viewModel = this.owner;
            // Dereferences owner, so a null owner throws NullPointerException before anything is
            // launched.
            viewModel.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatusResetCoroutine(viewModel, null));
            // Runs right after launch returns, without waiting for the reset coroutine to finish.
            this.onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
