package app.team.ui;

import composables.ComposableLambda;

public abstract class StyleDefaults {
    /**
     * Holds one shared lambda instance so every use sees the same object.
     */
    public static final ComposableLambda defaultStyle = new ComposableLambda(ReadAllButtonLambda.INSTANCE, false, -27059522);
}
