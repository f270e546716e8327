/*
 * Runs once as a coroutine body that copies the LeadFormState type and condition names from a
 * Compose state into two label states. Each null name is replaced by its own fixed fallback label.
 */
package app.chat.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Suspend worker lambda: sets the type/condition filter labels from the LeadFormState.
public final class SetFilterLabelsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read twice in invokeSuspend, once per name, rather than once into a local.
     */
    public final State stateHolder;
    public final MutableState typeLabel;
    public final MutableState conditionLabel;

    public SetFilterLabelsSuspend(MutableState arg0, MutableState arg1, MutableState arg2, Continuation arg3) {
        super(2, arg3);
        this.stateHolder = arg0;
        this.typeLabel = arg1;
        this.conditionLabel = arg2;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new SetFilterLabelsSuspend((MutableState) this.stateHolder, this.typeLabel, this.conditionLabel, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance for this run and executes it at once. It never suspends, so it
        // finishes before Unit is returned.
        SetFilterLabelsSuspend continuation = (SetFilterLabelsSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String typeName = ((LeadFormState) this.stateHolder.getValue()).typeName;
        // A null type name shows the fallback label instead of leaving the label null.
        if (typeName == null) {
            typeName = "همه انواع";
        }
        // typeLabel is written before conditionName is read, so the two labels update in that
        // order.
        this.typeLabel.setValue(typeName);
        String conditionName = ((LeadFormState) this.stateHolder.getValue()).conditionName;
        if (conditionName == null) {
            conditionName = "همه وضعیت\u200cها";
        }
        this.conditionLabel.setValue(conditionName);
        return Unit.INSTANCE;
    }
}
