package app.dashboard2;

/**
 * Holds a shared composable lambda.
 */
public abstract class ColorSpec {
    public static final W.a_2 composableLambda;

    static {
        PlanMode content = PlanMode.colorSpecContent;
        // Created once in the static initializer; the number identifies this lambda and must stay
        // fixed.
        composableLambda = new W.a_2(content, false, -1088254455);
    }
}
