package app.dashboard2;

/**
 * Wrappers for bodies 5 and 6, which draw the same text under different keys.
 */
public abstract class ActionButtons {
    public static final W.a_2 firstButton;
    public static final W.a_2 secondButton;

    static {
        firstButton = new W.a_2(IconComposables.exampleLambda, false, -2009356772);
        secondButton = new W.a_2(IconComposables.footerLambda, false, 806613834);
    }
}
