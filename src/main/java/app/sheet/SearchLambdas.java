/*
 * Creates one shared ComposableLambda at class initialization, wrapping
 * TextButtonContent.Variant14 with tracking off.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class SearchLambdas {
    public static final ComposableLambda lambda;

    static {
        TextButtonContent textButtonContent = TextButtonContent.Variant14;
        // The int is this lambda's group key; the instance is built once and reused.
        lambda = ComposableLambdaKt.composableLambdaInstance(-1262079727, false, textButtonContent);
    }
}
