/*
 * Holds two composable lambdas created once when the class loads. Each wraps a content lambda from
 * MapScreenContent and has a fixed key, with tracking off.
 */
package app.crm.propertymap;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonDefaults {
   public static final ComposableLambda primary;
   public static final ComposableLambda secondary;

   static {
      primary = ComposableLambdaKt.composableLambdaInstance(-485742325, false, MapScreenContent.INSTANCE.getEmptyResults());
      secondary = ComposableLambdaKt.composableLambdaInstance(-983485542, false, MapScreenContent.INSTANCE.getLegend());
   }
}
