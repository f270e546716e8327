/*
 * Builds MainActivity's Compose content from four layers of one Function2 class. Each layer
 * creates the next-lower index and passes it as the content slot of its wrapper composable. Every
 * layer takes a Composer and a changed-flags Number, may skip when nothing changed, and returns
 * Unit. The innermost layer reads the pending deep link and remembers the callback it passes as
 * onDeepLinkHandled.
 */
package app.di;

import app.contract.TaskRunner;

import app.flow.SessionStore;

import app.futures.SessionGateComposables;

import app.navigation.DeepLinkTarget;

import app.ui.listing.ButtonRow;
import app.ui.listing.Closeables;

import app.dossier.share.ButtonDefaults;

import ir.ellezo.mobile.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One class for four nested composable bodies picked by index. Index 3 (the default) wraps index 2
 * in ButtonDefaults.Decorate, 2 wraps 1 in SessionGateComposables.SessionGate, 1 wraps 0 in
 * Closeables.UpdateScreen, and 0 draws ButtonRow.AppContent.
 */
public final class MainContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the layer; any value other than 0, 1 or 2, negatives included, runs the outermost
     * default branch.
     */
    public final int index;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int index) { this.index = index; this.activity = mainActivity; }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. For example, changed 2 gives 2 & 3 = 2 and may skip, while changed 3
                // or 0 always runs the body.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MainActivity activity = this.activity;
                    DeepLinkTarget pendingDeepLink = activity.getPendingDeepLink();
                    // The group is closed at endReplaceGroup before AppContent is called, so only
                    // the remember step lives inside it.
                    composer2.startReplaceGroup(50422723);
                    boolean activityChanged = composer2.changedInstance(activity);
                    Object content = composer2.rememberedValue();
                    // Create the callback again only when the activity changed or nothing is remembered yet.
                    if (activityChanged || content == Composer.Companion.getEmpty()) {
                        // Stored with updateRememberedValue so that later passes get this same
                        // object back from rememberedValue(). The cast to Function0 below requires
                        // TaskRunner to implement it.
                        content = new TaskRunner(20, activity);
                        composer2.updateRememberedValue(content);
                    }
                    kotlin.jvm.functions.Function0 onDeepLinkHandled = (kotlin.jvm.functions.Function0) content;
                    composer2.endReplaceGroup();
                    ButtonRow.AppContent(pendingDeepLink, onDeepLinkHandled, null, composer2, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    final MainActivity activity2 = this.activity;
                    // A fresh index-0 instance is made on every pass; rememberComposableLambda
                    // keeps the composable lambda in the composition and gives it this body.
                    final MainContentLambda mainContentLambda = new MainContentLambda(activity2, 0);
                    Closeables.UpdateScreen(null, ComposableLambdaKt.rememberComposableLambda(1149539142, true, mainContentLambda, composer3, 54), composer3, 48);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    final MainActivity activity3 = this.activity;
                    // In the code shown, only InjectableActivity.inject() assigns
                    // MainActivity.sessionStore; SessionGate receives whatever the getter returns
                    // on this pass.
                    SessionStore sessionStore = activity3.getSessionStore();
                    final MainContentLambda mainContentLambda2 = new MainContentLambda(activity3, 1);
                    SessionGateComposables.SessionGate(sessionStore, ComposableLambdaKt.rememberComposableLambda(-271363569, true, mainContentLambda2, composer4, 54), composer4, 48);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Outermost layer. Unlike the other wrappers, Decorate takes the flag value
                    // first and the content lambda third.
                    final MainContentLambda mainContentLambda3 = new MainContentLambda(this.activity, 2);
                    ButtonDefaults.Decorate(48, composer5, ComposableLambdaKt.rememberComposableLambda(-433575870, true, mainContentLambda3, composer5, 54), false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
