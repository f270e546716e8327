/*
 * Wraps PlanMode.colorSpecContent in an untracked ComposableLambda with a fixed key, once, at
 * class initialization, and shares it through a static field.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a shared composable lambda.
 */
public abstract class ColorSpec {
    public static final ComposableLambda composableLambda;

    static {
        PlanMode content = PlanMode.colorSpecContent;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-1088254455, false, content);
    }
}
