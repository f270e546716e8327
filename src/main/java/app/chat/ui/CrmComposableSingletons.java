/*
 * Builds seven static composable lambdas once, each wrapping a body from ComposeContentLambda or
 * FilterLabelLambda under a fixed key, so every use shares one instance. DealFinanceRoute passes
 * titleOption as the item shown when a period has no closed deals.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Composable lambdas built once at class load, each with a fixed key that must remain unique and
 * stable across builds.
 */
public abstract class CrmComposableSingletons {
    /**
     * The false argument is the tracked flag, so this wrapper is built untracked. titleOption
     * wraps the no-results message, not a title.
     */
    public static final ComposableLambda titleOption = ComposableLambdaKt.composableLambdaInstance(-465750997, false, ComposeContentLambda.noResultsMessage);
    /**
     * This and the five fields below each wrap one label from FilterLabelLambda under its own key.
     */
    public static final ComposableLambda nameOption = ComposableLambdaKt.composableLambdaInstance(-1832600875, false, FilterLabelLambda.nameLabel);
    public static final ComposableLambda addressOption = ComposableLambdaKt.composableLambdaInstance(193477836, false, FilterLabelLambda.addressLabel);
    public static final ComposableLambda phoneOption = ComposableLambdaKt.composableLambdaInstance(-1041871988, false, FilterLabelLambda.phoneLabel);
    public static final ComposableLambda emailOption = ComposableLambdaKt.composableLambdaInstance(399584195, false, FilterLabelLambda.emailLabel);
    public static final ComposableLambda noteOption = ComposableLambdaKt.composableLambdaInstance(1796682253, false, FilterLabelLambda.noteLabel);
    public static final ComposableLambda taxOption = ComposableLambdaKt.composableLambdaInstance(-1056828860, false, FilterLabelLambda.taxLabel);

}
