package app.auth;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches 0 to the action holder, then hands the callback to the view model.
 */
public final class AuthNavAction implements Function0 {
    public final int kind;
    public final FocusManager navigator;
    public final AuthViewModel screen;
    public final Function0 callback;

    /**
     * @param navigator  the FocusManager whose focus is cleared
     * @param screen the view-model / screen state object
     * @param callback    the callback passed to the view model
     * @param kind       0 = submitNewPassword, otherwise login
     */
    public AuthNavAction(FocusManager navigator, AuthViewModel screen, Function0 callback, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.screen = screen;
        this.callback = callback;
    }

    /**
     * Both kinds clear the focus (clearFocus(false)) before starting the view-model action, so the holder sees it first.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                navigator.clearFocus(false);
                // Kind 0 submits the new password; every other kind logs in, each handing over the
                // same callback.
                screen.submitNewPassword(callback);

                return Unit.INSTANCE;
            }
            default: {
                navigator.clearFocus(false);
                screen.login(callback);

                return Unit.INSTANCE;
            }
        }
    }
}
