package app.chat.ui;

import W.ComposableLambda;

/**
 * Composable lambdas built once at class load, each with a fixed key that must remain unique and
 * stable across builds.
 */
public abstract class Settings {
    public static final ComposableLambda titleOption = new ComposableLambda(ComposeContentLambda.noResultsMessage, false, -465750997);
    public static final ComposableLambda nameOption = new ComposableLambda(FilterLabelLambda.nameLabel, false, -1832600875);
    public static final ComposableLambda addressOption = new ComposableLambda(FilterLabelLambda.addressLabel, false, 193477836);
    public static final ComposableLambda phoneOption = new ComposableLambda(FilterLabelLambda.phoneLabel, false, -1041871988);
    public static final ComposableLambda emailOption = new ComposableLambda(FilterLabelLambda.emailLabel, false, 399584195);
    public static final ComposableLambda noteOption = new ComposableLambda(FilterLabelLambda.noteLabel, false, 1796682253);
    public static final ComposableLambda taxOption = new ComposableLambda(FilterLabelLambda.taxLabel, false, -1056828860);

}
