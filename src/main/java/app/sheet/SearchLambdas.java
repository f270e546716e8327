package app.sheet;

import lambdas.ComposableLambda;

/**
 * Holds one memoized composable lambda built at class load.
 */
public abstract class SearchLambdas {
    public static final ComposableLambda lambda;

    static {
        TextButtonContent textButtonContent = TextButtonContent.Variant14;
        // The fixed integer is the group key for this lambda and must stay stable and unique.
        lambda = new ComposableLambda(textButtonContent, false, -1262079727);
    }
}
