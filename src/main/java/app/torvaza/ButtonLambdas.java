/*
 * Builds four shared composable lambdas once, at class initialization: two wrap ActionContent
 * constants and two wrap StaticTextLambda singletons. Each call passes its own fixed integer key
 * and false for tracking, and the results sit in static final fields, so every reader gets the
 * same instances rather than new ones.
 */
package app.torvaza;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        ActionContent actionContent = ActionContent.OwnerLabel;
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-71715602, false, actionContent);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(239675469, false, ActionContent.ExampleName);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1606996379, false, StaticTextLambda.firstContent);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(1287079428, false, StaticTextLambda.secondContent);
    }
}
