package app.torvaza;

/**
 * The first holder is created but never stored; only the second is kept.
 */
public abstract class LabelLambdas {
    public static final W.a_2 lambda;

    static {
        new W.a_2(ActionContent.Empty, false, -1402380922);
        lambda = new W.a_2(ActionContent.Back, false, 224800658);
    }
}
