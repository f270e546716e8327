/*
 * Builds seven composable lambdas once, as static fields set when the class loads. Each field
 * wraps a content lambda taken from ComposeContentLambda or FilterLabelLambda.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Composable lambdas created at class load; each key must be unique and stable for recomposition.
 */
public abstract class PropertyFilterDialogComposableSingletons {
    /**
     * The integer is the lambda's composition key, and false creates it untracked. The field's
     * name does not tell what it draws; the third argument does.
     */
    public static final ComposableLambda stateValue = ComposableLambdaKt.composableLambdaInstance(994950437, false, ComposeContentLambda.okTextButton);
    public static final ComposableLambda typeValue = ComposableLambdaKt.composableLambdaInstance(-935551389, false, ComposeContentLambda.hideTextButton);
    /**
     * This one and rankValue wrap labels from FilterLabelLambda, while the other five wrap buttons
     * or spacers from ComposeContentLambda.
     */
    public static final ComposableLambda statusValue = ComposableLambdaKt.composableLambdaInstance(-2133445378, false, FilterLabelLambda.personalFileFilterLabel);
    public static final ComposableLambda rankValue = ComposableLambdaKt.composableLambdaInstance(567958083, false, FilterLabelLambda.DefaultFilterNameLabel);
    public static final ComposableLambda sizeValue = ComposableLambdaKt.composableLambdaInstance(395291266, false, ComposeContentLambda.clearAllTextButton);
    public static final ComposableLambda areaValue = ComposableLambdaKt.composableLambdaInstance(1470379143, false, ComposeContentLambda.sectionSpacer);
    public static final ComposableLambda priceValue = ComposableLambdaKt.composableLambdaInstance(-788311253, false, ComposeContentLambda.defaultSpacer);

}
