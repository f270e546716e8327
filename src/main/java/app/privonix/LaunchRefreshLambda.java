/*
 * invoke makes a fresh copy through create and runs invokeSuspend on it. invokeSuspend rethrows a
 * failed incoming result, then starts HubRefreshCoroutine in the view model's viewModelScope with
 * the default context and start mode. It returns Unit at once without waiting, and the refresh
 * ends when that scope is cancelled.
 */
package app.privonix;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;

/**
 * Suspend block of arity 2 that hands a new HubRefreshCoroutine over this$0 to BuildersKt.launch.
 */
public final class LaunchRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivoNixViewModel this$0;

    public LaunchRefreshLambda(PrivoNixViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not kept, so each invocation runs on its own instance and no state is
        // carried between calls.
        return new LaunchRefreshLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchRefreshLambda)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HubRefreshCoroutine(this.this$0, null));
        return Unit.INSTANCE;
    }
}
