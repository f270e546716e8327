/*
 * Holds one shared composable lambda built at class initialization around
 * ActionContent.SearchFile, with tracking off.
 */
package app.torvaza;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TitleLambdas {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1927130999, false, ActionContent.SearchFile);
}
