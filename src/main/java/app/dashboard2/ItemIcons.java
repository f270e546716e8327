/*
 * Wraps four slot contents as keyed composable lambdas: IconComposables instances for cases 1, 2
 * and 3, plus ContentRenderer.SCAFFOLD_CONTENT.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ItemIcons {

    public static final ComposableLambda firstIcon;

    public static final ComposableLambda fourthIcon;

    public static final ComposableLambda secondIcon;

    public static final ComposableLambda thirdIcon;

    static {
        // clearLambda takes case 1, which calls SharedWidgets.k. secondIcon and thirdIcon use
        // cases 2 and 3 in the same way.
        firstIcon = ComposableLambdaKt.composableLambdaInstance(2015804600, false, IconComposables.clearLambda);
        secondIcon = ComposableLambdaKt.composableLambdaInstance(-490739185, false, IconComposables.closeLambda);
        thirdIcon = ComposableLambdaKt.composableLambdaInstance(-241718938, false, IconComposables.deleteLambda);
        fourthIcon = ComposableLambdaKt.composableLambdaInstance(637454411, false, ContentRenderer.SCAFFOLD_CONTENT);
    }
}
