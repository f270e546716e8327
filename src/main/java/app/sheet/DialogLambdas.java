/*
 * Creates two shared ComposableLambda instances at class initialization, one wrapping
 * LabelContentLambda.ROW_20 and one wrapping ROW_21.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class DialogLambdas {
    public static final ComposableLambda confirmLambda;
    public static final ComposableLambda dismissLambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_20;
        // Each call passes its own group key and turns tracking off; the instance is built once
        // and reused.
        confirmLambda = ComposableLambdaKt.composableLambdaInstance(-1408965624, false, labelContentLambda);
        LabelContentLambda labelContentLambda2 = LabelContentLambda.ROW_21;
        dismissLambda = ComposableLambdaKt.composableLambdaInstance(-176834329, false, labelContentLambda2);
    }
}
