/*
 * Wraps AuthFlow.shadowSpecContent in an untracked ComposableLambda with a fixed key, once, at
 * class initialization, and shares it through a static field.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a shared composable lambda.
 */
public abstract class ShadowSpec {
    public static final ComposableLambda composableLambda;

    static {
        AuthFlow content = AuthFlow.shadowSpecContent;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(1623535359, false, content);
    }
}
