package app.filing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Coroutine body that opens a wa.me link with the current share text, then clears a state flag.
 */
public final class ShareWhatsAppJob extends n4.i_2 implements v4.e_2 {
   public final Context context;
   public final FilingDetailViewModel viewModel;
   public final State stateFlow;

   public ShareWhatsAppJob(Context context, FilingDetailViewModel viewModel, MutableState stateFlow, l4.d_2 continuation) {
      super(2, continuation);
      this.context = context;
      this.viewModel = viewModel;
      this.stateFlow = stateFlow;
   }

   @Override
   public final l4.d_2 create(Object value, l4.d_2 continuation) {
      Context context = this.context;
      MutableState stateFlow = (MutableState)this.stateFlow;
      return new ShareWhatsAppJob(context, this.viewModel, stateFlow, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ShareWhatsAppJob)this.create((G4.A_2)scope, (l4.d_2)continuation)).invokeSuspend(h4.B_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      h4.a_2.e(result);
      String shareText = ((AdEditUiState)this.stateFlow.getValue()).shareText;
      h4.B_2 unit = h4.B_2.a;
      if (shareText == null) {
         return unit;
      }
      // Encoding keeps spaces, ampersands and similar characters in the text from breaking the
      // query string.
      String encoded = Uri.encode(shareText);
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/?text=" + encoded));
      this.context.startActivity(intent);
      // Atomically update the UI state once the share has been handed off
      J4.m0_2 state = this.viewModel.stateFlow;
      Object value;
      // Compare-and-set retry loop: if another writer changed the state between read and write, it
      // rereads and tries again. The mask -33554433 has only bit 25 clear, so that one field is
      // taken from the arguments and the rest are kept.
      while (!state.k(value = state.getValue(),
            AdEditUiState.copyDefault((AdEditUiState)value, null, false, false, false, false, null, false, false, false, null, null, false,
            false, false, false, false, null, null, null, null, 0L, null, null, null, null, null, false, false,
            null, false, false, false, null, null, null, false, false, false, false, null, false, null, false,
            false, null, null, false, false, false, null, false, false, null, null, null, false, false, false,
            false, -33554433, 268435455))) {}
      return unit;
   }
}
