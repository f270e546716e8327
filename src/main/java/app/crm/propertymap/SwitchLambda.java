/*
 * A Compose restart callback that calls one of two composables again with its captured arguments.
 * Variant 0 calls ComposeUi.SectionHeader and variant 1 calls ComposeScreensKt.TimePickerFields.
 * The constructor sets the variant, which then decides how invoke casts data, onClick and onClose.
 * Each call passes the captured flags, with bit 0 set, through updateChangedFlags.
 */
package app.crm.propertymap;

import app.ui.listing.ComposeScreensKt;
import app.ui.screens2.ComposeUi;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two composables share this class by variant, and the field names fit only one of them. In
 * variant 1, data and onClick are kotlin.jvm.functions.Function1 callbacks and onClose is an androidx.compose.ui.Modifier modifier.
 */
public final class SwitchLambda implements Function2 {
   public final Object data;
   public final int flags;
   public final Object onClick;
   public final Object onClose;
   /**
    * Both composables receive first and second in the same two leading positions.
    */
   public final int first;
   public final int second;
   public final int variant;

   public SwitchLambda(int first, int second, kotlin.jvm.functions.Function1 data, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier onClose, int flags) {
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.data = data;
      this.onClick = onClick;
      this.onClose = onClose;
      this.flags = flags;
   }

   /**
    * In variant 0, data and onClick are Strings and onClose is a Function0, which is cast back in
    * invoke.
    */
   public SwitchLambda(String data, String onClick, int first, int second, kotlin.jvm.functions.Function0 onClose, int flags) {
      this.variant = 0;
      this.data = data;
      this.onClick = onClick;
      this.first = first;
      this.second = second;
      this.onClose = onClose;
      this.flags = flags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // The changed argument is unboxed and then dropped, and the captured flags are used in
         // its place.
         int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         ComposeUi.SectionHeader((String)this.data, (String)this.onClick, this.first, this.second, (kotlin.jvm.functions.Function0)this.onClose, composer, updated);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1)this.onClick;
         androidx.compose.ui.Modifier onClose = (androidx.compose.ui.Modifier)this.onClose;
         // The trailing 0 is a fixed last argument, not a captured field.
         ComposeScreensKt.TimePickerFields(this.first, this.second, (kotlin.jvm.functions.Function1)this.data, onClick, onClose, composer, updated, 0);
         return Unit.INSTANCE;
      }
      }
   }
}
