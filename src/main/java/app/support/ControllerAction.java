/*
 * Turns a SupportViewModel into a no-argument callback that shows or hides the create-ticket
 * dialog, with the direction fixed by kind at construction.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {
   public final int kind;
   public final SupportViewModel controller;

   public ControllerAction(SupportViewModel controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   public final Object invoke() {
      // Kinds 0, 1 and 2 hide the dialog; 3 and every other value show it, so kind 7, for example,
      // also opens it.
      switch(this.kind) {
      case 0:
         this.controller.setCreateDialogVisible(false);
         return Unit.INSTANCE;
      case 1:
         this.controller.setCreateDialogVisible(false);
         return Unit.INSTANCE;
      case 2:
         this.controller.setCreateDialogVisible(false);
         return Unit.INSTANCE;
      case 3:
         this.controller.setCreateDialogVisible(true);
         return Unit.INSTANCE;
      default:
         this.controller.setCreateDialogVisible(true);
         return Unit.INSTANCE;
      }
   }
}
