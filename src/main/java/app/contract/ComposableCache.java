package app.contract;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Holds each wrapper in a static field so the same ComposableLambda instance is reused for the life of the
 * class.
 */
public abstract class ComposableCache {
    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(-2008678330, false, ActionLambda.textFirstLambda);
    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(1281794941, false, ActionLambda.textSecondLambda);
    public static final ComposableLambda thirdComposable = ComposableLambdaKt.composableLambdaInstance(1845731525, false, ContentLambda.TEXT_BUTTON_A);
    public static final ComposableLambda fourthComposable = ComposableLambdaKt.composableLambdaInstance(593020152, false, ContentLambda.BUTTON_A);
}
