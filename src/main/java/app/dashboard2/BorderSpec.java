/*
 * Builds two ComposableLambda instances from AuthFlow's two border contents and exposes them as
 * shared static constants. Both are built once, when the class is first initialized, and each gets
 * its own fixed key and is not tracked.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds two shared composable lambdas.
 */
public abstract class BorderSpec {
    public static final ComposableLambda first;
    public static final ComposableLambda second;

    static {
        AuthFlow firstContent = AuthFlow.borderFirstContent;
        first = ComposableLambdaKt.composableLambdaInstance(256899028, false, firstContent);
        AuthFlow secondContent = AuthFlow.borderSecondContent;
        second = ComposableLambdaKt.composableLambdaInstance(1292643955, false, secondContent);
    }
}
