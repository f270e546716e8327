/*
 * Caches two composable lambda singletons, one for the loading item content and one for the
 * no-results item, each built once in the static initializer with its own fixed key.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class OptionPair {
   public static final ComposableLambda optionFirst;
   public static final ComposableLambda optionSecond;

   static {
      ItemContentLambda content = ItemContentLambda.loading;
      optionFirst = ComposableLambdaKt.composableLambdaInstance(2026957615, false, content);
      content = ItemContentLambda.noResults;
      optionSecond = ComposableLambdaKt.composableLambdaInstance(2008847399, false, content);
   }
}
