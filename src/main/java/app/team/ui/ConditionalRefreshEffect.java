/*
 * Coroutine body that, when started, calls dismissDialog on the AdvisorViewModel only if the
 * captured flag is true, and otherwise does nothing.
 */
package app.team.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConditionalRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean cancelSuccess;
    public final AdvisorViewModel holder;

    public ConditionalRefreshEffect(AdvisorViewModel advisorViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.cancelSuccess = z;
        this.holder = advisorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.cancelSuccess;
        return new ConditionalRefreshEffect(this.holder, continuation, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so calling invokeSuspend directly runs it to completion before
        // Unit is returned.
        ConditionalRefreshEffect effect = (ConditionalRefreshEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        if (this.cancelSuccess) {
            this.holder.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
