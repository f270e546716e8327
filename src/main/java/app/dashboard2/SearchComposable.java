package app.dashboard2;

/**
 * Wraps IconComposables.emptyLambda, which draws the search icon, under a fixed key.
 */
public abstract class SearchComposable {
    public static final W.a_2 searchComposable;

    static {
        searchComposable = new W.a_2(IconComposables.emptyLambda, false, -1028283671);
    }
}
