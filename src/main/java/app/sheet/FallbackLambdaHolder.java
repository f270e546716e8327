/*
 * Builds a single ComposableLambda once, when the class is initialized, and exposes it as
 * InnerLambda. It wraps SequenceFilter.innerContent under a fixed key with tracking turned off.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class FallbackLambdaHolder {
    public static final ComposableLambda InnerLambda;

    static {
        SequenceFilter content = SequenceFilter.innerContent;
        InnerLambda = ComposableLambdaKt.composableLambdaInstance(-1434755776, false, content);
    }
}
