package app.dashboard2;

/**
 * Holds two shared composable lambdas.
 */
public abstract class BorderSpec {
    public static final W.a_2 first;
    public static final W.a_2 second;

    static {
        AuthFlow firstContent = AuthFlow.borderFirstContent;
        // Each field has its own fixed key, so first and second stay distinct even if their
        // content matches.
        first = new W.a_2(firstContent, false, 256899028);
        AuthFlow secondContent = AuthFlow.borderSecondContent;
        second = new W.a_2(secondContent, false, 1292643955);
    }
}
