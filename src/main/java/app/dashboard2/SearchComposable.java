/*
 * Wraps IconComposables.emptyLambda, case 4, which draws the cached search vector with no
 * description string, as one keyed composable lambda.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchComposable {
    public static final ComposableLambda searchComposable;

    static {
        searchComposable = ComposableLambdaKt.composableLambdaInstance(-1028283671, false, IconComposables.emptyLambda);
    }
}
