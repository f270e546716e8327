package app.chat.ui;

import W.ComposableLambda;

/**
 * Composable lambdas created at class load; each key must be unique and stable for recomposition.
 */
public abstract class Values {
    public static final ComposableLambda stateValue = new ComposableLambda(ComposeContentLambda.okTextButton, false, 994950437);
    public static final ComposableLambda typeValue = new ComposableLambda(ComposeContentLambda.hideTextButton, false, -935551389);
    public static final ComposableLambda statusValue = new ComposableLambda(FilterLabelLambda.personalFileFilterLabel, false, -2133445378);
    public static final ComposableLambda rankValue = new ComposableLambda(FilterLabelLambda.DefaultFilterNameLabel, false, 567958083);
    public static final ComposableLambda sizeValue = new ComposableLambda(ComposeContentLambda.clearAllTextButton, false, 395291266);
    public static final ComposableLambda areaValue = new ComposableLambda(ComposeContentLambda.sectionSpacer, false, 1470379143);
    public static final ComposableLambda priceValue = new ComposableLambda(ComposeContentLambda.defaultSpacer, false, -788311253);

}
