package app.dashboard2;

/**
 * Holds a shared composable lambda.
 */
public abstract class Sequence {
    public static final W.a_2 composableLambda;

    static {
        AuthFlow content = AuthFlow.sequenceContent;
        // Shared instance built once when the class loads; the number is its fixed key.
        composableLambda = new W.a_2(content, false, -2060890754);
    }
}
