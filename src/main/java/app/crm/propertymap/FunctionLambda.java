/*
 * A Compose restart callback: invoke(composer, changed) calls one of two composables again with
 * the arguments captured at construction. Variant 0 calls ComposeUi.PropertyMapPanel and variant 1
 * calls ComposeHelpers.numericTextField. The constructor used decides the variant, and the variant
 * decides the casts in invoke. Any variant other than 0 takes the default branch.
 */
package app.crm.propertymap;

import app.ui.listing.ComposeHelpers;
import app.ui.screens2.ComposeUi;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One class serves two composables, chosen by variant in the constructor. Fields change meaning:
 * in variant 0, label holds a MapViewportState and tag a kotlin.jvm.functions.Function1; in variant 1, data, tag and label
 * are Strings.
 */
public final class FunctionLambda implements Function2 {
   public final kotlin.jvm.functions.Function1 action;
   public final Object data;
   public final boolean enabled;
   /**
    * Holds the caller's changed bits, which each invoke sends on again with bit 0 set.
    */
   public final int flags;
   public final Object label;
   public final androidx.compose.ui.Modifier modifier;
   public final String name;
   public final Object tag;
   /**
    * Only the constructors set this field, and only to 0 or 1.
    */
   public final int variant;
   /**
    * Passed through unchanged as the last int argument of the composable.
    */
   public final int count;

   /**
    * The argument order follows the parameters of PropertyMapPanel, leaving out the composer and
    * the two trailing ints.
    */
   public FunctionLambda(List data, String name, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier modifier, boolean enabled, MapViewportState label, kotlin.jvm.functions.Function1 tag, int flags, int count) {
      this.variant = 0;
      this.data = data;
      this.name = name;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.label = label;
      this.tag = tag;
      this.flags = flags;
      this.count = count;
   }

   public FunctionLambda(String name, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier modifier, String data, boolean enabled, String tag, String label, int flags, int count) {
      this.variant = 1;
      this.name = name;
      this.action = action;
      this.modifier = modifier;
      this.data = data;
      this.enabled = enabled;
      this.tag = tag;
      this.label = label;
      this.flags = flags;
      this.count = count;
   }

   /**
    * The second argument is unboxed but its value is ignored, since only the captured flags drive
    * the call. A non-Integer argument throws ClassCastException.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Sets the low bit of flags before passing it through RecomposeScopeImplKt.updateChangedFlags. The result goes on with
         // count unchanged.
         int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         int count = this.count;
         // These casts depend on the variant-0 constructor having stored a List, a
         // MapViewportState and a Function1 in these fields.
         ComposeUi.PropertyMapPanel((List)this.data, this.name, this.action, this.modifier, this.enabled, (MapViewportState)this.label, (kotlin.jvm.functions.Function1)this.tag, composer, updated, count);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         int count = this.count;
         // This follows the same pattern as variant 0, except that data, tag and label are cast
         // back to String.
         ComposeHelpers.numericTextField(this.name, this.action, this.modifier, (String)this.data, this.enabled, (String)this.tag, (String)this.label, composer, updated, count);
         return Unit.INSTANCE;
      }
      }
   }
}
