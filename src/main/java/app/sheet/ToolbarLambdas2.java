/*
 * Creates the onBack and onMenu composable lambdas from LambdaSingleton.singleton12 and
 * singleton13 once, when the class is initialised, and shares them through static fields. Both are
 * built with the tracked flag set to false.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToolbarLambdas2 {
    public static final ComposableLambda onBack;
    public static final ComposableLambda onMenu;

    static {
        onBack = ComposableLambdaKt.composableLambdaInstance(2127851270, false, LambdaSingleton.singleton12);
        onMenu = ComposableLambdaKt.composableLambdaInstance(-595881243, false, LambdaSingleton.singleton13);
    }
}
