/*
 * Creates two composable lambdas from LambdaSingleton.singleton24 and singleton25 once, when the
 * class is initialised, and exposes them as shared static fields. Both are built with the tracked
 * flag set to false.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ListLambdas2 {
    public static final ComposableLambda itemLambda;
    public static final ComposableLambda headerLambda;

    static {
        itemLambda = ComposableLambdaKt.composableLambdaInstance(-464623105, false, LambdaSingleton.singleton24);
        headerLambda = ComposableLambdaKt.composableLambdaInstance(-275686974, false, LambdaSingleton.singleton25);
    }
}
