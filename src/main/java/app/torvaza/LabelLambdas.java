/*
 * Builds a composable lambda around ActionContent.Back at class initialization and keeps it in the
 * single static field lambda.
 */
package app.torvaza;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LabelLambdas {
    public static final ComposableLambda lambda;

    static {
        ComposableLambdaKt.composableLambdaInstance(-1402380922, false, ActionContent.Empty);
        lambda = ComposableLambdaKt.composableLambdaInstance(224800658, false, ActionContent.Back);
    }
}
