package app.sheet;

import composable.ComposableLambda;

/**
 * Shared composable lambda instances, built once so the same instance is reused on every
 * composition.
 */
public abstract class LambdaConstants {
    public static final ComposableLambda ActionLambda;

    public static final ComposableLambda HeaderLambda;

    public static final ComposableLambda ItemLambda;

    public static final ComposableLambda FooterLambda;

    public static final ComposableLambda DialogLambda;

    public static final ComposableLambda MenuLambda;

    static {
        LambdaSingleton singleton6 = LambdaSingleton.singleton6;
        // The integer is a fixed key for this lambda; changing it would make it a different group
        // to the composer. False marks the lambda as not tracked.
        ActionLambda = new ComposableLambda(singleton6, false, 834959008);
        LambdaSingleton singleton7 = LambdaSingleton.singleton7;
        HeaderLambda = new ComposableLambda(singleton7, false, -1267657444);
        LambdaSingleton singleton8 = LambdaSingleton.singleton8;
        ItemLambda = new ComposableLambda(singleton8, false, 1427682693);
        LambdaSingleton singleton9 = LambdaSingleton.singleton9;
        FooterLambda = new ComposableLambda(singleton9, false, -1888936476);
        LambdaSingleton singleton10 = LambdaSingleton.singleton10;
        DialogLambda = new ComposableLambda(singleton10, false, -725524532);
        LambdaSingleton singleton11 = LambdaSingleton.singleton11;
        MenuLambda = new ComposableLambda(singleton11, false, 1854911313);
    }
}
