package app.sheet;

import lambdas.ComposableLambda;

/**
 * Static holders of memoized composable lambdas, each built once when the class loads.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_15;
        // The integer passed with each row is its group key; it must stay unique and fixed so
        // composition state lines up between runs.
        firstLambda = new ComposableLambda(labelContentLambda, false, -1295041895);
        LabelContentLambda labelContentLambda2 = LabelContentLambda.ROW_16;
        secondLambda = new ComposableLambda(labelContentLambda2, false, -1654770942);
        LabelContentLambda labelContentLambda3 = LabelContentLambda.ROW_17;
        thirdLambda = new ComposableLambda(labelContentLambda3, false, 1304822625);
    }
}
