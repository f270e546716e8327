package app.sheet;

public abstract class PanelLambdas {
    /**
     * A composable singleton that is built once and shared, so recompositions reuse the same
     * instance.
     */
    public static final W.a_2 contentLambda = new W.a_2(ComposableSingleton.Lambda0, false, 2082026394);
}
