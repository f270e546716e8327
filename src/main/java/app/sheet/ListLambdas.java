package app.sheet;

import lambdas.ComposableLambda;

/**
 * Holds five memoized list-slot lambdas built at class load, each with a distinct group key.
 */
public abstract class ListLambdas {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda trailingLambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_22;
        // The fields are assigned in a different order from their declarations; only the key and
        // row paired on each line matter, not the order.
        headerLambda = new ComposableLambda(labelContentLambda, false, -768310718);
        LabelContentLambda labelContentLambda2 = LabelContentLambda.ROW_23;
        bodyLambda = new ComposableLambda(labelContentLambda2, false, -580393142);
        LabelContentLambda labelContentLambda3 = LabelContentLambda.ROW_24;
        footerLambda = new ComposableLambda(labelContentLambda3, false, 1224248385);
        LabelContentLambda labelContentLambda4 = LabelContentLambda.ROW_25;
        trailingLambda = new ComposableLambda(labelContentLambda4, false, 635313858);
        LabelContentLambda labelContentLambda5 = LabelContentLambda.ROW_26;
        emptyLambda = new ComposableLambda(labelContentLambda5, false, 46379331);
    }
}
