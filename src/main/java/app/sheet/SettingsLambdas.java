/*
 * Creates one shared ComposableLambda at class initialization, wrapping LabelContentLambda.ROW_19
 * with tracking off.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class SettingsLambdas {
    public static final ComposableLambda lambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_19;
        // The int is this lambda's group key; the instance is built once and reused.
        lambda = ComposableLambdaKt.composableLambdaInstance(2066851559, false, labelContentLambda);
    }
}
