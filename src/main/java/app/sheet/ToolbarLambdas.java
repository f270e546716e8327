package app.sheet;

import lambdas.ComposableLambda;

/**
 * Holds one memoized composable lambda built at class load.
 */
public abstract class ToolbarLambdas {
    public static final ComposableLambda lambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_18;
        // This number is the lambda's fixed group key; changing it loses the state kept for this
        // group.
        lambda = new ComposableLambda(labelContentLambda, false, 1005448918);
    }
}
