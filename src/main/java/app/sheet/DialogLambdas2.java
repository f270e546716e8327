package app.sheet;

/**
 * Each field wraps a fixed lambda with its own integer key; cancelLambda uses
 * SequenceFilter.cancelContent.
 */
public abstract class DialogLambdas2 {
    public static final W.a_2 confirmLambda;
    public static final W.a_2 dismissLambda;
    public static final W.a_2 cancelLambda;

    static {
        confirmLambda = new W.a_2(LambdaSingleton.singleton14, false, -1719299797);
        dismissLambda = new W.a_2(LambdaSingleton.singleton15, false, -1497388116);
        cancelLambda = new W.a_2(SequenceFilter.cancelContent, false, -321054711);
    }
}
