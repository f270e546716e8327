/*
 * Creates five shared ComposableLambda instances at class initialization, each wrapping one of
 * LabelContentLambda rows 22 to 26.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ListLambdas {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda trailingLambda;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_22;
        // The int is this lambda's group key and false turns off tracking; each key in this class
        // differs from the others.
        headerLambda = ComposableLambdaKt.composableLambdaInstance(-768310718, false, labelContentLambda);
        LabelContentLambda labelContentLambda2 = LabelContentLambda.ROW_23;
        bodyLambda = ComposableLambdaKt.composableLambdaInstance(-580393142, false, labelContentLambda2);
        LabelContentLambda labelContentLambda3 = LabelContentLambda.ROW_24;
        footerLambda = ComposableLambdaKt.composableLambdaInstance(1224248385, false, labelContentLambda3);
        LabelContentLambda labelContentLambda4 = LabelContentLambda.ROW_25;
        trailingLambda = ComposableLambdaKt.composableLambdaInstance(635313858, false, labelContentLambda4);
        LabelContentLambda labelContentLambda5 = LabelContentLambda.ROW_26;
        // Built last; like the four above, it is created once and reused by every caller.
        emptyLambda = ComposableLambdaKt.composableLambdaInstance(46379331, false, labelContentLambda5);
    }
}
