package app.dashboard2;

/**
 * Holds a shared composable lambda.
 */
public abstract class ContractState {
    public static final W.a_2 composableLambda;

    static {
        AuthFlow content = AuthFlow.contractStateContent;
        // The number passed here is this lambda's fixed key; changing it gives the lambda a new
        // identity.
        composableLambda = new W.a_2(content, false, 1958293429);
    }
}
