package app.support;

import W.ComposableLambda;

/**
 * Each field wraps a distinct content block. The integer passed with each one is its composable
 * key and must stay unique.
 */
public abstract class OptionSet {
   public static final ComposableLambda optionFirst;
   public static final ComposableLambda optionSecond;
   public static final ComposableLambda optionThird;
   public static final ComposableLambda optionFourth;

   static {
      ContentLambda content = ContentLambda.TopBarContent;
      optionFirst = new ComposableLambda(content, false, -758002298);
      content = ContentLambda.ResultsContent;
      optionSecond = new ComposableLambda(content, false, -1740995675);
      content = ContentLambda.EmptyStateContent;
      optionThird = new ComposableLambda(content, false, -875793923);
      content = ContentLambda.FooterContent;
      optionFourth = new ComposableLambda(content, false, -639624100);
   }
}
