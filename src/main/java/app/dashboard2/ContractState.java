/*
 * Wraps AuthFlow.contractStateContent in an untracked ComposableLambda with a fixed key, once,
 * when the class initializes, and shares it through a static field.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a shared composable lambda.
 */
public abstract class ContractState {
    public static final ComposableLambda composableLambda;

    static {
        AuthFlow content = AuthFlow.contractStateContent;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(1958293429, false, content);
    }
}
