package app.sheet;

/**
 * Eight fixed lambda wrappers, each with its own integer key; the key for a slot must not change.
 */
public abstract class SettingsLambdas2 {
    public static final W.a_2 themeLambda;
    public static final W.a_2 fontLambda;
    public static final W.a_2 sizeLambda;
    public static final W.a_2 colorLambda;
    public static final W.a_2 langLambda;
    public static final W.a_2 soundLambda;
    public static final W.a_2 vibrateLambda;
    public static final W.a_2 syncLambda;

    static {
        themeLambda = new W.a_2(LambdaSingleton.singleton16, false, -2105828002);
        fontLambda = new W.a_2(LambdaSingleton.singleton17, false, -2091632889);
        sizeLambda = new W.a_2(LambdaSingleton.singleton18, false, -997916611);
        colorLambda = new W.a_2(LambdaSingleton.singleton19, false, -2047288612);
        langLambda = new W.a_2(LambdaSingleton.singleton20, false, 1866691178);
        soundLambda = new W.a_2(LambdaSingleton.singleton21, false, -33225301);
        vibrateLambda = new W.a_2(LambdaSingleton.singleton22, false, 489291923);
        syncLambda = new W.a_2(LambdaSingleton.singleton23, false, 1103890490);
    }
}
