package app.auth;

import app.dossier.share.ActionHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches 0 to the action holder, then hands the callback to the view model.
 */
public final class AuthNavAction implements Function0 {
    public final int kind;
    public final ActionHolder navigator;
    public final AuthViewModel screen;
    public final Function0 callback;

    /**
     * @param navigator  the ActionHolder that receives the dispatch
     * @param screen the view-model / screen state object
     * @param callback    the callback passed to the view model
     * @param kind       0 = submitNewPassword, otherwise login
     */
    public AuthNavAction(ActionHolder navigator, AuthViewModel screen, Function0 callback, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.screen = screen;
        this.callback = callback;
    }

    /**
     * Both kinds dispatch 0 before starting the view-model action, so the holder sees it first.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                navigator.dispatch(0);
                // Kind 0 submits the new password; every other kind logs in, each handing over the
                // same callback.
                screen.submitNewPassword(callback);

                return Unit.INSTANCE;
            }
            default: {
                navigator.dispatch(0);
                screen.login(callback);

                return Unit.INSTANCE;
            }
        }
    }
}
