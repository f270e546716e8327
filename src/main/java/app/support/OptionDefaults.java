package app.support;

import W.ComposableLambda;

/**
 * Holds the composable for the error notice, so callers share one instance.
 */
public abstract class OptionDefaults {
   public static final ComposableLambda defaultOption;

   static {
      ContentLambda content = ContentLambda.ErrorNoticeContent;
      defaultOption = new ComposableLambda(content, false, -925059978);
   }
}
