/*
 * Creates ten composable lambdas once, during class initialization, and keeps them in static
 * fields for reuse. The first two wrap StaticTextLambda.thirdContent and fourthContent, which draw
 * fixed text; the other eight wrap TextButtonLabel constants. Each call passes a distinct fixed
 * integer key and false for tracking.
 */
package app.torvaza;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FieldLambdas {
    public static final ComposableLambda eighthLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda ninthLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda seventhLambda;
    public static final ComposableLambda sixthLambda;
    public static final ComposableLambda tenthLambda;
    public static final ComposableLambda thirdLambda;

    static {
        // Reading StaticTextLambda here runs its static initializer if it has not yet run, so its
        // four singletons exist before they are wrapped.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-177410238, false, StaticTextLambda.thirdContent);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1045192387, false, StaticTextLambda.fourthContent);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(1316143147, false, TextButtonLabel.secondLabel);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(-1523058772, false, TextButtonLabel.thirdLabel);
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(-858036650, false, TextButtonLabel.fourthLabel);
        sixthLambda = ComposableLambdaKt.composableLambdaInstance(1436299451, false, TextButtonLabel.fifthLabel);
        seventhLambda = ComposableLambdaKt.composableLambdaInstance(1717709873, false, TextButtonLabel.sixthLabel);
        eighthLambda = ComposableLambdaKt.composableLambdaInstance(-1345309835, false, TextButtonLabel.seventhLabel);
        ninthLambda = ComposableLambdaKt.composableLambdaInstance(-1278817108, false, TextButtonLabel.eighthLabel);
        // tenthLambda wraps TextButtonLabel.firstLabel, so field order does not follow label
        // order.
        tenthLambda = ComposableLambdaKt.composableLambdaInstance(-445886547, false, TextButtonLabel.firstLabel);
    }
}
