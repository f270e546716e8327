/*
 * Holds one composable lambda, created once at class load, that wraps ComposableSingleton.Lambda0
 * under a fixed key.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PanelLambdas {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(2082026394, false, ComposableSingleton.Lambda0);
}
