/*
 * Holds three shared composable lambda instances built once at class load with tracking off: one
 * wraps the animated-visibility content block, the other two wrap the default and alternate
 * AuthContentLambda icon blocks.
 */
package app.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class AuthComposables {
    public static final ComposableLambda first = ComposableLambdaKt.composableLambdaInstance(-1595744008, false, AnimatedVisibilityContentKt.getAnimatedVisibilityContent());
    public static final ComposableLambda second = ComposableLambdaKt.composableLambdaInstance(-1886671119, false, AuthContentLambda.contentDefault);
    public static final ComposableLambda third = ComposableLambdaKt.composableLambdaInstance(-309055411, false, AuthContentLambda.contentAlt);
}
