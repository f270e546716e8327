package app.support;

import W.ComposableLambda;

/**
 * These two items cover the empty and no-results cases, each with its own composable key.
 */
public abstract class OptionPair {
   public static final ComposableLambda optionFirst;
   public static final ComposableLambda optionSecond;

   static {
      ItemContentLambda content = ItemContentLambda.EmptyResultsItem;
      optionFirst = new ComposableLambda(content, false, 2026957615);
      content = ItemContentLambda.NoResultsItem;
      optionSecond = new ComposableLambda(content, false, 2008847399);
   }
}
