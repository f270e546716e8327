/*
 * Creates one shared ComposableLambda at class initialization, wrapping LabelContentLambda.ROW_18
 * with tracking off.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ToolbarLambdas {
    public static final ComposableLambda lambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_18;
        // The int is this lambda's group key; the instance is built once and reused.
        lambda = ComposableLambdaKt.composableLambdaInstance(1005448918, false, labelContentLambda);
    }
}
