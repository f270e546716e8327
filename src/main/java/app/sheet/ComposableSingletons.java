package app.sheet;

import composable.ComposableLambda;

/**
 * This class holds one shared ComposableLambda for each label body. It is built once when the
 * class is initialised, so every sheet reuses the same instance.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda0;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;

    static {
        // Each lambda is given a fixed integer key, and the false argument turns off tracking.
        // These keys should stay unique and unchanged for each body.
        lambda0 = new ComposableLambda(FormLabelComposables.formLabel27, false, 1720476119);
        lambda1 = new ComposableLambda(FormLabelComposables.formLabel28, false, -138368242);
        lambda2 = new ComposableLambda(FormLabelComposables.formLabel29, false, -1685935310);
        // Entries lambda3 to lambda8 wrap LambdaSingleton branches 0 through 5 in order.
        lambda3 = new ComposableLambda(LambdaSingleton.singleton0, false, 1876040617);
        lambda4 = new ComposableLambda(LambdaSingleton.singleton1, false, 1390028632);
        lambda5 = new ComposableLambda(LambdaSingleton.singleton2, false, -468815729);
        lambda6 = new ComposableLambda(LambdaSingleton.singleton3, false, 1059581145);
        lambda7 = new ComposableLambda(LambdaSingleton.singleton4, false, -799263216);
        lambda8 = new ComposableLambda(LambdaSingleton.singleton5, false, -1342119983);
    }
}
