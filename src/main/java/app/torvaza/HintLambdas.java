package app.torvaza;

/**
 * A single shared composable holder with its fixed key.
 */
public abstract class HintLambdas {
    public static final W.a_2 lambda = new W.a_2(ActionContent.CopyCode, false, 31240939);
}
