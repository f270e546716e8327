package app.dashboard;

import base.LabelPair;
import base.ResultUtils;
import base.Unit;

import continuation.Continuation;

import functions.ContentLambda;

import lambdas.SuspendLambda;

import network.dto.UserDto;

import settings.AppConfig;

/**
 * Three-argument suspend lambda that pairs a user with the app config.
 */
public final class DataLoadContinuation extends SuspendLambda implements ContentLambda {
    public UserDto user;
    public AppConfig appConfig;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        UserDto userValue = (UserDto) first;
        AppConfig configValue = (AppConfig) second;
        Continuation continuation = (Continuation) third;
        // Builds a fresh instance per call, so concurrent calls never share the user and config
        // fields.
        DataLoadContinuation step = new DataLoadContinuation(3, continuation);
        step.user = userValue;
        step.appConfig = configValue;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Neither value is checked, so nulls pass into the pair unchanged.
        return new LabelPair(this.user, this.appConfig);
    }

    public DataLoadContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
