package app.torvaza;

/**
 * The last two holders wrap StaticTextLambda instances, so that class must be initialised first.
 */
public abstract class ButtonLambdas {
    public static final W.a_2 firstLambda;
    public static final W.a_2 fourthLambda;
    public static final W.a_2 secondLambda;
    public static final W.a_2 thirdLambda;

    static {
        ActionContent actionContent = ActionContent.OwnerLabel;
        firstLambda = new W.a_2(actionContent, false, -71715602);
        secondLambda = new W.a_2(ActionContent.ExampleName, false, 239675469);
        thirdLambda = new W.a_2(StaticTextLambda.firstContent, false, -1606996379);
        fourthLambda = new W.a_2(StaticTextLambda.secondContent, false, 1287079428);
    }
}
