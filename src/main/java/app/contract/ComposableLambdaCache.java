package app.contract;

import W.a_2;

/**
 * Static a_2 wrappers for the lambda singletons. Each gets a fixed int key, and the keys must stay
 * distinct from one another.
 */
public abstract class ComposableLambdaCache {
    public static final a_2 lambdaA = new a_2(ContentLambda.SPACER_ITEM, false, -1498626686);
    public static final a_2 lambdaB = new a_2(ContentLambda.TEXT_BUTTON_E, false, 301702748);
    public static final a_2 lambdaC = new a_2(ContentLambda.TEXT_BUTTON_F, false, 522837652);
    public static final a_2 lambdaD = new a_2(ContentLambda.TEXT_BUTTON_G, false, 1196672145);
    public static final a_2 lambdaE = new a_2(ActionLambda.moreIconLambda, false, 404326831);
    public static final a_2 lambdaF = new a_2(ActionLambda.replayLambda, false, -540334169);
    public static final a_2 lambdaG = new a_2(ActionLambda.downloadLambda, false, 2052840272);
    public static final a_2 lambdaH = new a_2(ActionLambda.subscribeLambda, false, 598514991);
    public static final a_2 lambdaI = new a_2(ActionLambda.providerLambda, false, 1640163091);
    public static final a_2 lambdaJ = new a_2(ActionLambda.shareIconLambda, false, 1378977649);
    public static final a_2 lambdaK = new a_2(ContentLambda.TEXT_BUTTON_B, false, -1552734703);
    public static final a_2 lambdaL = new a_2(ContentLambda.BUTTON_B, false, 1828086135);
    public static final a_2 lambdaM = new a_2(ContentLambda.TEXT_BUTTON_C, false, -389153206);
    public static final a_2 lambdaN = new a_2(ContentLambda.TEXT_BUTTON_D, false, 1764986241);
}
