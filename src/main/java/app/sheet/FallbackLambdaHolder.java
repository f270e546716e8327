package app.sheet;

import composable.ComposableLambda;

public abstract class FallbackLambdaHolder {
    public static final ComposableLambda InnerLambda;

    static {
        // Shares one instance built once for the class.
        SequenceFilter content = SequenceFilter.innerContent;
        InnerLambda = new ComposableLambda(content, false, -1434755776);
    }
}
