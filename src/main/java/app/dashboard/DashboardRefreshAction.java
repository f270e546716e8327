/*
 * Coroutine body that starts a manual update check. When run, it launches ManualCheckCoroutine in
 * the AppUpdateManager's viewModelScope and returns at once. The check therefore runs as its own
 * job, bound to the manager's lifetime rather than the caller's scope.
 */
package app.dashboard;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.update.AppUpdateManager;
import app.update.ManualCheckCoroutine;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DashboardRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUpdateManager viewModel;

    public DashboardRefreshAction(AppUpdateManager viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create copies only the manager into a fresh instance, so the same action can be
        // started many times.
        return new DashboardRefreshAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        DashboardRefreshAction action = (DashboardRefreshAction) this.create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        // The launch in invokeSuspend does not suspend, so invoke returns Unit directly after it.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppUpdateManager updateViewModel = this.viewModel;
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(updateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ManualCheckCoroutine(updateViewModel, null));
        return Unit.INSTANCE;
    }
}
