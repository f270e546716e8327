/*
 * Creates eight composable lambdas, theme through sync, from LambdaSingleton.singleton16 to
 * singleton23. This happens exactly once, when the class is first initialised, and the results are
 * kept in static final fields so all callers share those instances. Each is built with the tracked
 * flag set to false, and each integer key differs from the others in this class.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsLambdas2 {
    public static final ComposableLambda themeLambda;
    public static final ComposableLambda fontLambda;
    public static final ComposableLambda sizeLambda;
    public static final ComposableLambda colorLambda;
    public static final ComposableLambda langLambda;
    public static final ComposableLambda soundLambda;
    public static final ComposableLambda vibrateLambda;
    public static final ComposableLambda syncLambda;

    static {
        // Reading any one of these fields runs this whole block, so all eight instances are
        // created together.
        themeLambda = ComposableLambdaKt.composableLambdaInstance(-2105828002, false, LambdaSingleton.singleton16);
        fontLambda = ComposableLambdaKt.composableLambdaInstance(-2091632889, false, LambdaSingleton.singleton17);
        sizeLambda = ComposableLambdaKt.composableLambdaInstance(-997916611, false, LambdaSingleton.singleton18);
        colorLambda = ComposableLambdaKt.composableLambdaInstance(-2047288612, false, LambdaSingleton.singleton19);
        langLambda = ComposableLambdaKt.composableLambdaInstance(1866691178, false, LambdaSingleton.singleton20);
        soundLambda = ComposableLambdaKt.composableLambdaInstance(-33225301, false, LambdaSingleton.singleton21);
        vibrateLambda = ComposableLambdaKt.composableLambdaInstance(489291923, false, LambdaSingleton.singleton22);
        syncLambda = ComposableLambdaKt.composableLambdaInstance(1103890490, false, LambdaSingleton.singleton23);
    }
}
