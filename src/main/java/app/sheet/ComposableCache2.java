/*
 * Holds twelve shared ComposableLambda objects, built once when this class is first initialised,
 * each wrapping a Function2 singleton from LambdaSingleton, OptionLabelContent or SheetContent.
 * The class is abstract and has only static members, so callers read the fields directly. Three
 * fields wrap OptionLabelContent.Option0, Option1 and Option2, whose branch is fixed by the kind
 * each was built with.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableCache2 {
    public static final ComposableLambda cache0;
    public static final ComposableLambda cache1;
    public static final ComposableLambda cache10;
    public static final ComposableLambda cache11;
    public static final ComposableLambda cache2;
    public static final ComposableLambda cache3;
    public static final ComposableLambda cache4;
    public static final ComposableLambda cache5;
    public static final ComposableLambda cache6;
    public static final ComposableLambda cache7;
    public static final ComposableLambda cache8;
    public static final ComposableLambda cache9;

    static {
        // composableLambdaInstance takes an int key, a tracked flag and the block. Every call here
        // passes false for tracking and a different literal key. The field numbers follow this
        // assignment order, not the declaration order above, where cache10 and cache11 come right
        // after cache1.
        cache0 = ComposableLambdaKt.composableLambdaInstance(-1970920462, false, LambdaSingleton.singleton29);
        cache1 = ComposableLambdaKt.composableLambdaInstance(-662204708, false, OptionLabelContent.Option0);
        cache2 = ComposableLambdaKt.composableLambdaInstance(1841172020, false, SheetContent.content10);
        cache3 = ComposableLambdaKt.composableLambdaInstance(925495887, false, OptionLabelContent.Option1);
        cache4 = ComposableLambdaKt.composableLambdaInstance(-873836273, false, SheetContent.content11);
        cache5 = ComposableLambdaKt.composableLambdaInstance(-508784329, false, SheetContent.content12);
        cache6 = ComposableLambdaKt.composableLambdaInstance(1267593441, false, SheetContent.content13);
        cache7 = ComposableLambdaKt.composableLambdaInstance(775267722, false, OptionLabelContent.Option2);
        cache8 = ComposableLambdaKt.composableLambdaInstance(1976409065, false, LambdaSingleton.singleton26);
        cache9 = ComposableLambdaKt.composableLambdaInstance(-737519103, false, LambdaSingleton.singleton27);
        cache10 = ComposableLambdaKt.composableLambdaInstance(-1786891104, false, LambdaSingleton.singleton28);
        cache11 = ComposableLambdaKt.composableLambdaInstance(2135701869, false, SheetContent.content9);
    }
}
