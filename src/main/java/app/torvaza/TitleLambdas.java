package app.torvaza;

/**
 * A single shared composable holder with its fixed key.
 */
public abstract class TitleLambdas {
    public static final W.a_2 lambda = new W.a_2(ActionContent.SearchFile, false, 1927130999);
}
