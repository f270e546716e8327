/*
 * Creates six ComposableLambda instances once, when the class is initialized. Each wraps a
 * different LambdaSingleton, singleton6 through singleton11, under its own fixed key with tracking
 * off. Callers share these static instances rather than building new lambdas. Each singleton is
 * read at that moment, so its value then is the one kept.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class LambdaConstants {
    public static final ComposableLambda ActionLambda;

    public static final ComposableLambda HeaderLambda;

    public static final ComposableLambda ItemLambda;

    public static final ComposableLambda FooterLambda;

    public static final ComposableLambda DialogLambda;

    public static final ComposableLambda MenuLambda;

    static {
        // Each key is paired with exactly one singleton, and the runtime uses that key for the
        // lambda's group. Changing a key or swapping pairs gives a lambda a different identity.
        LambdaSingleton singleton6 = LambdaSingleton.singleton6;
        ActionLambda = ComposableLambdaKt.composableLambdaInstance(834959008, false, singleton6);
        LambdaSingleton singleton7 = LambdaSingleton.singleton7;
        HeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1267657444, false, singleton7);
        LambdaSingleton singleton8 = LambdaSingleton.singleton8;
        ItemLambda = ComposableLambdaKt.composableLambdaInstance(1427682693, false, singleton8);
        LambdaSingleton singleton9 = LambdaSingleton.singleton9;
        FooterLambda = ComposableLambdaKt.composableLambdaInstance(-1888936476, false, singleton9);
        LambdaSingleton singleton10 = LambdaSingleton.singleton10;
        DialogLambda = ComposableLambdaKt.composableLambdaInstance(-725524532, false, singleton10);
        LambdaSingleton singleton11 = LambdaSingleton.singleton11;
        MenuLambda = ComposableLambdaKt.composableLambdaInstance(1854911313, false, singleton11);
    }
}
