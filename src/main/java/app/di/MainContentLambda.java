package app.di;

import app.contract.TaskRunner;

import app.flow.SessionStore;

import app.futures.AbstractDecoder;

import app.navigation.LoginAttempt;

import app.ui.listing.ButtonRow;
import app.ui.listing.Closeables;

import app.dossier.share.ButtonDefaults;

import ir.ellezo.mobile.MainActivity;

/**
 * One class for four nested composable bodies picked by index. Index 3 (the default) wraps index 2
 * in ButtonDefaults.Decorate, 2 wraps 1 in AbstractDecoder.SessionGate, 1 wraps 0 in
 * Closeables.UpdateScreen, and 0 draws ButtonRow.AppContent.
 */
public final class MainContentLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int index) { this.index = index; this.activity = mainActivity; }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.index) {
            case 0:
                O.q_2 composer2 = (O.q_2) obj;
                // When the low two bits of changed are 2 (for example changed 6, since 6 & 3 = 2)
                // and C() is true, only R() runs. Any other value builds the content.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.R();
                } else {
                    MainActivity activity = this.activity;
                    // The pending deep link is read on every pass that builds content and is
                    // passed to AppContent with the remembered callback.
                    LoginAttempt deepLinkUri = activity.getPendingDeepLink();
                    composer2.X(50422723);
                    boolean activityChanged = composer2.j(activity);
                    Object content = composer2.M();
                    // Create the callback again only when the activity changed or nothing is remembered yet.
                    if (activityChanged || content == O.m_2.a) {
                        content = new TaskRunner(20, activity);
                        composer2.h0(content);
                    }
                    kotlin.jvm.functions.Function0 onDeepLinkHandled = (kotlin.jvm.functions.Function0) content;
                    composer2.r(false);
                    ButtonRow.AppContent(deepLinkUri, onDeepLinkHandled, null, composer2, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                O.q_2 composer3 = (O.q_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.C()) {
                    composer3.R();
                } else {
                    final MainActivity activity2 = this.activity;
                    final MainContentLambda mainContentLambda = new MainContentLambda(activity2, 0);
                    Closeables.UpdateScreen(null, W.b_2.b(1149539142, mainContentLambda, composer3), composer3, 48);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                O.q_2 composer4 = (O.q_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.C()) {
                    composer4.R();
                } else {
                    final MainActivity activity3 = this.activity;
                    // The session store is read each time this body runs and is handed to
                    // SessionGate.
                    SessionStore sessionStore = activity3.getSessionStore();
                    final MainContentLambda mainContentLambda2 = new MainContentLambda(activity3, 1);
                    AbstractDecoder.SessionGate(sessionStore, W.b_2.b(-271363569, mainContentLambda2, composer4), composer4, 48);
                }
                return kotlin.Unit.INSTANCE;
            default:
                O.q_2 composer5 = (O.q_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.C()) {
                    composer5.R();
                } else {
                    final MainContentLambda mainContentLambda3 = new MainContentLambda(this.activity, 2);
                    ButtonDefaults.Decorate(48, composer5, W.b_2.b(-433575870, mainContentLambda3, composer5), false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
