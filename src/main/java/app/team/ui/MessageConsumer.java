/*
 * One-shot coroutine body that hands a pending web bridge URL from the hub's UI state to a
 * callback and then clears it in the view model's state flow. It reads the URL from the captured
 * Compose State, but it writes the cleared value through TeamHubViewModel.getMutableState().
 */
package app.team.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class MessageConsumer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final Function1 onWebUrl;
    public final TeamHubViewModel viewModel;

    public MessageConsumer(MutableState mutableState, Function1 valueCallback, TeamHubViewModel teamHubViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.onWebUrl = valueCallback;
        this.viewModel = teamHubViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a new instance tied to the given continuation.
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
        ResultKt.throwOnFailure(result);
        // A null URL means nothing is pending, and the body returns without calling the callback
        // or touching the flow.
        String str = ((TeamHubUiState) this.state.getValue()).getWebBridgeUrl();
        if (str != null) {
            // The callback runs before the clear, so it receives the URL even if the state update
            // has to retry.
            this.onWebUrl.invoke(str);
            MutableStateFlow mutableStateFlow = this.viewModel.getMutableState();
            // Each retry reads the current value again, copies the seven fields it reads back, and
            // passes null as the eighth copy argument. The loop ends as soon as compareAndSet
            // succeeds.
            Object value;
            // Retry the state update until no concurrent writer intervened.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    ((TeamHubUiState) value).copy(((TeamHubUiState) value).getUserName(), ((TeamHubUiState) value).getHome(), ((TeamHubUiState) value).getNotifications(), ((TeamHubUiState) value).isLoading(), ((TeamHubUiState) value).isRefreshing(), ((TeamHubUiState) value).getError(), ((TeamHubUiState) value).getSuccessMessage(), null))) {
            }
        }
        return Unit.INSTANCE;
    }
}
