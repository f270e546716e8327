/*
 * Fourteen static ComposableLambda wrappers are created together when the class initializes. Each
 * is built by composableLambdaInstance from its own int key, false, and one ContentLambda or
 * ActionLambda singleton. Callers read the fields instead of building wrappers, so each field
 * refers to one wrapper for the class's lifetime. The ActionLambda text singletons for ids 0 and 1
 * are wrapped in ComposableCache rather than here.
 */
package app.contract;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Static ComposableLambda wrappers for the lambda singletons. Each gets a fixed int key, and the keys must stay
 * distinct from one another.
 */
public abstract class ComposableLambdaCache {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-1498626686, false, ContentLambda.SPACER_ITEM);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(301702748, false, ContentLambda.TEXT_BUTTON_E);
    /**
     * The only field whose block is not the singleton itself: ContentLambda.TEXT_BUTTON_F first
     * goes through RuntimeBridge.plainContent, and that result is what gets wrapped.
     */
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(522837652, false, app.bridge.RuntimeBridge.plainContent(ContentLambda.TEXT_BUTTON_F));
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(1196672145, false, ContentLambda.TEXT_BUTTON_G);
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(404326831, false, ActionLambda.moreIconLambda);
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(-540334169, false, ActionLambda.replayLambda);
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(2052840272, false, ActionLambda.downloadLambda);
    public static final ComposableLambda lambdaH = ComposableLambdaKt.composableLambdaInstance(598514991, false, ActionLambda.subscribeLambda);
    /**
     * The wrapped providerLambda has id 7, which ActionLambda handles in its default SnackbarHost
     * branch.
     */
    public static final ComposableLambda lambdaI = ComposableLambdaKt.composableLambdaInstance(1640163091, false, ActionLambda.providerLambda);
    public static final ComposableLambda lambdaJ = ComposableLambdaKt.composableLambdaInstance(1378977649, false, ActionLambda.shareIconLambda);
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(-1552734703, false, ContentLambda.TEXT_BUTTON_B);
    public static final ComposableLambda lambdaL = ComposableLambdaKt.composableLambdaInstance(1828086135, false, ContentLambda.BUTTON_B);
    public static final ComposableLambda lambdaM = ComposableLambdaKt.composableLambdaInstance(-389153206, false, ContentLambda.TEXT_BUTTON_C);
    public static final ComposableLambda lambdaN = ComposableLambdaKt.composableLambdaInstance(1764986241, false, ContentLambda.TEXT_BUTTON_D);
}
