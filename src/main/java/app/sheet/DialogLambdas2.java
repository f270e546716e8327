/*
 * Builds three composable lambdas once, when the class is initialised, and keeps them in static
 * fields so every use shares the same instances. Each is created with the tracked flag set to
 * false.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogLambdas2 {
    public static final ComposableLambda confirmLambda;
    public static final ComposableLambda dismissLambda;
    public static final ComposableLambda cancelLambda;

    static {
        confirmLambda = ComposableLambdaKt.composableLambdaInstance(-1719299797, false, LambdaSingleton.singleton14);
        dismissLambda = ComposableLambdaKt.composableLambdaInstance(-1497388116, false, LambdaSingleton.singleton15);
        // Wraps SequenceFilter.cancelContent rather than a LambdaSingleton entry.
        cancelLambda = ComposableLambdaKt.composableLambdaInstance(-321054711, false, SequenceFilter.cancelContent);
    }
}
