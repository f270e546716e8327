package app.team.ui;

import base.ResultUtils;
import base.Unit;
import continuations.Continuation;
import coroutines.CoroutineScope;
import flows.MutableStateFlow;
import functions.Function2;
import functions.ValueCallback;
import lambdas.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Forwards a pending web URL to onWebUrl once, then clears it in the view model state.
 */
public final class MessageConsumer extends SuspendLambda implements Function2 {
    public final State state;
    public final ValueCallback onWebUrl;
    public final TeamViewModel2 viewModel;

    public MessageConsumer(MutableState mutableState, ValueCallback valueCallback, TeamViewModel2 teamViewModel2, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.onWebUrl = valueCallback;
        this.viewModel = teamViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageConsumer((MutableState) this.state, this.onWebUrl, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageConsumer messageConsumer = (MessageConsumer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messageConsumer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // A null URL means nothing is pending, so neither the callback nor the state update runs.
        String str = ((TeamHubUiState) this.state.getValue()).webBridgeUrl;
        if (str != null) {
            this.onWebUrl.invoke(str);
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object value;
            // Retry the state update until no concurrent writer intervened.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    TeamHubUiState.copy((TeamHubUiState) value, null, null, null, false, false, null, null, null, 127))) {
            }
        }
        return Unit.INSTANCE;
    }
}
