/*
 * Holds nine shared ComposableLambda wrappers that are built once during class initialization, so
 * callers reuse one instance instead of allocating a new one on each composition. Each wrapper
 * holds an existing Function2 body from FormLabelComposables or LambdaSingleton. Reading
 * LambdaSingleton.singleton0 here runs LambdaSingleton's own static setup first.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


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
        // composableLambdaInstance takes a group key, a tracked flag (false for all nine) and the
        // body to wrap. Changing a key changes the identity of that wrapper's group.
        lambda0 = ComposableLambdaKt.composableLambdaInstance(1720476119, false, FormLabelComposables.formLabel27);
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-138368242, false, FormLabelComposables.formLabel28);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1685935310, false, FormLabelComposables.formLabel29);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1876040617, false, LambdaSingleton.singleton0);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1390028632, false, LambdaSingleton.singleton1);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-468815729, false, LambdaSingleton.singleton2);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1059581145, false, LambdaSingleton.singleton3);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-799263216, false, LambdaSingleton.singleton4);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(-1342119983, false, LambdaSingleton.singleton5);
    }
}
