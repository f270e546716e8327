package app.dashboard2;

/**
 * Wraps the refresh icon body as a composable lambda under a fixed key.
 */
public abstract class RetryButtons {
    public static final W.a_2 retryComposable;

    static {
        retryComposable = new W.a_2(IconComposables.backLambda, false, 124089504);
    }
}
