package app.sheet;

import W.ComposableLambda;

public abstract class ReportLambdaCache {

    /**
     * Single shared composable lambda, created once so every caller reuses the same instance.
     */
    public static final ComposableLambda instance = new ComposableLambda(FormLabelComposables.formLabel3, false, -1559145307);

}
