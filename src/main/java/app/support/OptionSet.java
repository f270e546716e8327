/*
 * Builds four shared composable lambdas in its static initializer, wrapping the icon, close-title,
 * close-message and reopen-title content. Each has a distinct fixed key so Compose can tell them
 * apart, and each is created once at class loading and reused by every caller.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class OptionSet {
   public static final ComposableLambda optionFirst;
   public static final ComposableLambda optionSecond;
   public static final ComposableLambda optionThird;
   public static final ComposableLambda optionFourth;

   static {
      ContentLambda content = ContentLambda.icon;
      optionFirst = ComposableLambdaKt.composableLambdaInstance(-758002298, false, content);
      content = ContentLambda.closeTitle;
      optionSecond = ComposableLambdaKt.composableLambdaInstance(-1740995675, false, content);
      content = ContentLambda.closeMessage;
      optionThird = ComposableLambdaKt.composableLambdaInstance(-875793923, false, content);
      content = ContentLambda.reopenTitle;
      optionFourth = ComposableLambdaKt.composableLambdaInstance(-639624100, false, content);
   }
}
