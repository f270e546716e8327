/*
 * Coroutine body that reads share text from a Compose state holding a UiState, opens it in the
 * WhatsApp web share address through a view intent, and then updates the view model's state flow.
 * As in ReportIdJob, create copies the captured context, view model and state for a new
 * continuation, and invoke runs that copy at once.
 */
package app.filing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ShareWhatsAppJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Context context;
   public final FilingDetailViewModel viewModel;
   public final State stateFlow;

   public ShareWhatsAppJob(Context context, FilingDetailViewModel viewModel, MutableState stateFlow, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.viewModel = viewModel;
      this.stateFlow = stateFlow;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      Context context = this.context;
      MutableState stateFlow = (MutableState)this.stateFlow;
      return new ShareWhatsAppJob(context, this.viewModel, stateFlow, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ShareWhatsAppJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Only null stops the share. An empty string still opens the intent with an empty text
      // parameter.
      String shareText = ((UiState)this.stateFlow.getValue()).shareText;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      if (shareText == null) {
         return unit;
      }
      // Uri.encode percent-escapes reserved characters so the text survives as a single query
      // value; for example, a b&c becomes a%20b%26c.
      String encoded = Uri.encode(shareText);
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/?text=" + encoded));
      // If startActivity throws, the exception leaves invokeSuspend and the state update below
      // never runs. The update happens only after a successful hand-off.
      this.context.startActivity(intent);
      // Atomically update the UI state once the share has been handed off
      kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.stateFlow;
      Object value;
      // Uses the same retrying compareAndSet pattern as ReportIdJob, and only the first trailing
      // mask differs. The replacement is again built from the freshly read value, so a concurrent
      // change is never lost.
      while (!state.compareAndSet(value = state.getValue(),
            UiState.copyDefault((UiState)value, null, false, false, false, false, null, false, false, false, null, null, false,
            false, false, false, false, null, null, null, null, 0L, null, null, null, null, null, false, false,
            null, false, false, false, null, null, null, false, false, false, false, null, false, null, false,
            false, null, null, false, false, false, null, false, false, null, null, null, false, false, false,
            false, -33554433, 268435455))) {}
      return unit;
   }
}
