/*
 * Holds eight composable lambdas that are built once, when the class loads, and kept in static
 * fields. Each one wraps a block from ComposeContentLambda or FilterLabelLambda under its own
 * fixed integer key. Callers share these instances instead of making a new lambda on every
 * composition.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Shared composable lambdas created when the class loads; each key must stay unique and stable.
 */
public abstract class DealFilterDialogComposableSingletons {
    /**
     * Passing false leaves each lambda untracked, so the runtime records no scopes to invalidate
     * if its block is replaced. That never happens here, because every block is fixed for the life
     * of the class.
     */
    public static final ComposableLambda openOption = ComposableLambdaKt.composableLambdaInstance(-328667449, false, ComposeContentLambda.confirmTextButton);
    public static final ComposableLambda closeOption = ComposableLambdaKt.composableLambdaInstance(828864841, false, ComposeContentLambda.closeTextButton);
    public static final ComposableLambda saveOption = ComposableLambdaKt.composableLambdaInstance(1154801678, false, FilterLabelLambda.transactionFilterTitle);
    public static final ComposableLambda deleteOption = ComposableLambdaKt.composableLambdaInstance(1917155689, false, FilterLabelLambda.fileFilterNameLabel);
    public static final ComposableLambda shareOption = ComposableLambdaKt.composableLambdaInstance(-2000327664, false, ComposeContentLambda.resetFilterTextButton);
    public static final ComposableLambda printOption = ComposableLambdaKt.composableLambdaInstance(-622854677, false, ComposeContentLambda.mediumSpacer);
    public static final ComposableLambda exportOption = ComposableLambdaKt.composableLambdaInstance(520552112, false, ComposeContentLambda.tinySpacer);
    public static final ComposableLambda importOption = ComposableLambdaKt.composableLambdaInstance(599704668, false, ComposeContentLambda.emptyListMessage);

}
