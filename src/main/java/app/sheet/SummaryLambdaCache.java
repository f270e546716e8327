package app.sheet;

import W.ComposableLambda;

public abstract class SummaryLambdaCache {

    /**
     * Single shared composable lambda, created once so every caller reuses the same instance.
     */
    public static final ComposableLambda instance = new ComposableLambda(FormLabelComposables.formLabel4, false, -1628230731);

}
