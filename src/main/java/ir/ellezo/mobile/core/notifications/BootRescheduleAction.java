/*
 * Coroutine body for ReminderBootReceiver: create() copies the receiver and pending result into a
 * fresh instance for the given continuation, invoke() runs that copy's invokeSuspend, and
 * invokeSuspend does all the work in a single pass.
 */
package ir.ellezo.mobile.core.notifications;

import android.content.BroadcastReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block ReminderBootReceiver launches: sets the reminder alarms again, then finishes the
 * broadcast's pending result, also when rescheduling fails. It never suspends.
 */
public final class BootRescheduleAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final ReminderBootReceiver receiver;
  public final BroadcastReceiver.PendingResult pendingResult;

  public BootRescheduleAction(ReminderBootReceiver receiver, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
    // Arity 2 matches Function2's scope and continuation parameters.
    super(2, continuation);
    this.receiver = receiver;
    this.pendingResult = pendingResult;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new BootRescheduleAction(receiver, pendingResult, continuation);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    return ((BootRescheduleAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows when resumed with a failure, before any alarm is touched.
    ResultKt.throwOnFailure(result);
    // Finishing in finally keeps the broadcast from staying pending when rescheduleAll throws; the
    // exception still propagates to the caller.
    try {
      receiver.getReminderAlarmScheduler().rescheduleAll();
    } finally {
      pendingResult.finish();
    }
    return Unit.INSTANCE;
  }
}
