package app.chat.ui;

import W.ComposableLambda;

/**
 * Shared composable lambdas created when the class loads; each key must stay unique and stable.
 */
public abstract class Defaults {
    public static final ComposableLambda openOption = new ComposableLambda(ComposeContentLambda.confirmTextButton, false, -328667449);
    public static final ComposableLambda closeOption = new ComposableLambda(ComposeContentLambda.closeTextButton, false, 828864841);
    public static final ComposableLambda saveOption = new ComposableLambda(FilterLabelLambda.transactionFilterTitle, false, 1154801678);
    public static final ComposableLambda deleteOption = new ComposableLambda(FilterLabelLambda.fileFilterNameLabel, false, 1917155689);
    public static final ComposableLambda shareOption = new ComposableLambda(ComposeContentLambda.resetFilterTextButton, false, -2000327664);
    public static final ComposableLambda printOption = new ComposableLambda(ComposeContentLambda.mediumSpacer, false, -622854677);
    public static final ComposableLambda exportOption = new ComposableLambda(ComposeContentLambda.tinySpacer, false, 520552112);
    public static final ComposableLambda importOption = new ComposableLambda(ComposeContentLambda.emptyListMessage, false, 599704668);

}
