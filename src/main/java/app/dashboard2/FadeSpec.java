/*
 * Wraps PlanMode.fadeSpecContent in an untracked ComposableLambda with a fixed key, once, at class
 * initialization, and shares it through a static field.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a shared composable lambda.
 */
public abstract class FadeSpec {
    public static final ComposableLambda composableLambda;

    static {
        PlanMode content = PlanMode.fadeSpecContent;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-88075942, false, content);
    }
}
