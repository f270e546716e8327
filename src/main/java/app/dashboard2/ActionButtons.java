/*
 * Wraps two shared IconComposables instances, exampleLambda (case 5) and footerLambda (case 6), as
 * keyed composable lambdas that other code can pass as slot content.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActionButtons {
    public static final ComposableLambda firstButton;
    public static final ComposableLambda secondButton;

    static {
        firstButton = ComposableLambdaKt.composableLambdaInstance(-2009356772, false, IconComposables.exampleLambda);
        secondButton = ComposableLambdaKt.composableLambdaInstance(806613834, false, IconComposables.footerLambda);
    }
}
