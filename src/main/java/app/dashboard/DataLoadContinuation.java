/*
 * Suspend lambda that pairs a UserDto with an AppConfig. invoke copies both arguments into a fresh
 * instance together with the caller's continuation and runs its body, which returns them as a
 * kotlin Pair without suspending. Because each call makes its own instance, this object's fields
 * are never overwritten by a later call.
 */
package app.dashboard;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import network.dto.UserDto;

import app.config.AppConfig;

public final class DataLoadContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public UserDto user;
    public AppConfig appConfig;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        UserDto userValue = (UserDto) first;
        AppConfig configValue = (AppConfig) second;
        Continuation continuation = (Continuation) third;
        DataLoadContinuation step = new DataLoadContinuation(3, continuation);
        step.user = userValue;
        step.appConfig = configValue;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before the pair is built.
        ResultKt.throwOnFailure(result);
        return new Pair(this.user, this.appConfig);
    }

    public DataLoadContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
