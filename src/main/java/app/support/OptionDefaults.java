/*
 * Holds one shared composable lambda wrapping the reopen-message content, built once when the
 * class loads so every caller uses the same instance.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class OptionDefaults {
   public static final ComposableLambda defaultOption;

   static {
      ContentLambda content = ContentLambda.reopenMessage;
      defaultOption = ComposableLambdaKt.composableLambdaInstance(-925059978, false, content);
   }
}
