package app.dashboard2;

/**
 * Holds a shared composable lambda.
 */
public abstract class ShadowSpec {
    public static final W.a_2 composableLambda;

    static {
        AuthFlow content = AuthFlow.shadowSpecContent;
        // Single shared instance; the number is this lambda's key and must not change.
        composableLambda = new W.a_2(content, false, 1623535359);
    }
}
