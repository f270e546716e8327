package app.sheet;

import lambdas.ComposableLambda;

/**
 * Holds the confirm and dismiss composable lambdas, both built once at class load.
 */
public abstract class DialogLambdas {
    public static final ComposableLambda confirmLambda;
    public static final ComposableLambda dismissLambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_20;
        // Each lambda has its own fixed group key; the two must differ, or their composition state
        // is confused.
        confirmLambda = new ComposableLambda(labelContentLambda, false, -1408965624);
        LabelContentLambda labelContentLambda2 = LabelContentLambda.ROW_21;
        dismissLambda = new ComposableLambda(labelContentLambda2, false, -176834329);
    }
}
