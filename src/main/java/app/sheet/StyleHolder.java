/*
 * Five composable lambdas, each built once at class load from a ComposableSingleton lambda under
 * its own fixed key; the false argument makes them untracked. The fields are static and final, so
 * every read returns the same instance.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StyleHolder {
    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(1001146563, false, ComposableSingleton.Lambda1);
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-598688974, false, ComposableSingleton.Lambda2);
    public static final ComposableLambda textContent = ComposableLambdaKt.composableLambdaInstance(-200564458, false, ComposableSingleton.Lambda3);
    public static final ComposableLambda labelContent = ComposableLambdaKt.composableLambdaInstance(-1229839307, false, ComposableSingleton.Lambda4);
    public static final ComposableLambda subtitleContent = ComposableLambdaKt.composableLambdaInstance(376901977, false, ComposableSingleton.Lambda5);
}
