package app.dashboard2;

/**
 * Holds a shared composable lambda.
 */
public abstract class FadeSpec {
    /**
     * Built once at class initialization and shared by every caller, so the wrapped content is
     * never re-created.
     */
    public static final W.a_2 composableLambda;

    static {
        PlanMode content = PlanMode.fadeSpecContent;
        // The final number is the lambda's fixed key and must stay the same between builds.
        composableLambda = new W.a_2(content, false, -88075942);
    }
}
