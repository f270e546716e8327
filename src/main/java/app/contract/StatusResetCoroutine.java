/*
 * Suspend lambda, run as a state machine on label, that calls ContractLockJob for owner with false
 * once and then finishes with Unit. create gives each start its own copy at label 0. invokeSuspend
 * calls the job and returns the suspension marker if the job suspends; the resumption then lands
 * in case 1.
 */
package app.contract;

/**
 * The contract detail's refresh as ConditionalStopJob launches it in the view model's scope: the
 * unlocked ContractLockJob (isRefreshing over the loaded contract, the error kept), then the reload.
 */
public final class StatusResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final ContractDetailViewModel owner;

    public StatusResetCoroutine(ContractDetailViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StatusResetCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusResetCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // Label moves to 1 before the call, so a resume after suspension goes to case 1
                // instead of running the job again.
                this.label = 1;
                if (new ContractLockJob(this.owner, false).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that the job delivered on resumption.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means the state machine was resumed before it was
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
