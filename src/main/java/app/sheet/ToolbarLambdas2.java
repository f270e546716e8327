package app.sheet;

/**
 * Each field wraps a shared lambda singleton with a fixed integer key.
 */
public abstract class ToolbarLambdas2 {
    public static final W.a_2 onBack;
    public static final W.a_2 onMenu;

    static {
        // The key given to each wrapper must stay the same for that slot.
        onBack = new W.a_2(LambdaSingleton.singleton12, false, 2127851270);
        onMenu = new W.a_2(LambdaSingleton.singleton13, false, -595881243);
    }
}
