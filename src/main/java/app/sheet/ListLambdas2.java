package app.sheet;

/**
 * Two fixed lambda wrappers for list item and header slots, each with its own key.
 */
public abstract class ListLambdas2 {
    public static final W.a_2 itemLambda;
    public static final W.a_2 headerLambda;

    static {
        itemLambda = new W.a_2(LambdaSingleton.singleton24, false, -464623105);
        headerLambda = new W.a_2(LambdaSingleton.singleton25, false, -275686974);
    }
}
