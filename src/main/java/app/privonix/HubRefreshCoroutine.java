package app.privonix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine LaunchRefreshLambda launches in the hub view model's scope: it reloads the hub
 * (PrivoNixViewModel.refresh: the user's name and the notification and team counts).
 */
public final class HubRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivoNixViewModel this$0;

    public HubRefreshCoroutine(PrivoNixViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HubRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HubRefreshCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.this$0.refresh();
        return Unit.INSTANCE;
    }
}
