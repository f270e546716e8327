/*
 * Holds one composable lambda, built when the class loads from the close-icon content of
 * MapScreenContent. It has a fixed key and tracking off.
 */
package app.crm.propertymap;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShapeDefaults {
   public static final ComposableLambda defaultShape;

   static {
      defaultShape = ComposableLambdaKt.composableLambdaInstance(-1873371785, false, MapScreenContent.INSTANCE.getCloseIcon());
   }
}
