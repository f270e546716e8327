package app.support;

import h4.Unit;
import v4.Function0;
import v4.ValueCallback;

/**
 * Hands a fixed status filter to the callback. Both kinds behave the same, so the kind value has
 * no effect on the outcome.
 */
public final class ActionInvoker implements Function0 {
   public final int kind;
   public final ValueCallback callback;
   public final TicketStatusFilter argument;

   public ActionInvoker(ValueCallback callback, TicketStatusFilter argument, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.argument = argument;
   }

   public final Object a() {
      Object result;
      switch(this.kind) {
      case 0:
         this.callback.invoke(this.argument);
         result = Unit.a;
         break;
      default:
         this.callback.invoke(this.argument);
         result = Unit.a;
      }

      return result;
   }
}
