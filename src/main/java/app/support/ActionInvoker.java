/*
 * Wraps a Function1 and a fixed TicketStatusFilter argument into a no-argument Function0, so a
 * caller can fire the callback later without supplying the filter.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final TicketStatusFilter argument;

   public ActionInvoker(Function1 callback, TicketStatusFilter argument, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.argument = argument;
   }

   public final Object invoke() {
      Object result;
      // Both branches do the same thing, so the value of kind does not change behaviour.
      switch(this.kind) {
      case 0:
         this.callback.invoke(this.argument);
         result = Unit.INSTANCE;
         break;
      default:
         this.callback.invoke(this.argument);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
