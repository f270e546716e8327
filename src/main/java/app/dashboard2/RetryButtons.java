/*
 * Wraps IconComposables.backLambda, which takes case 0 and draws the cached refresh vector, as one
 * keyed composable lambda.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RetryButtons {
    public static final ComposableLambda retryComposable;

    static {
        retryComposable = ComposableLambdaKt.composableLambdaInstance(124089504, false, IconComposables.backLambda);
    }
}
