/*
 * Gives the auth UI zero-argument callbacks that each switch the view model to a fixed mode: the
 * kind captured at construction picks the AuthScreen value, and invoke forwards it to setMode on
 * the stored view model and returns Unit.
 */
package app.auth;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Switches the auth view model to one of the {@link AuthScreen} modes.
 */
public final class AuthScreenAction implements Function0<Unit> {
    public final int kind;
    /**
     * Receives the setMode call on every invocation of this instance.
     */
    public final AuthViewModel screenHandler;

    /**
     * @param screenHandler the view-model / screen state object
     * @param kind        0 = setMode(Password), 1 = setMode(Otp),
     *                    2 = setMode(Register), otherwise setMode(Forgot)
     */
    public AuthScreenAction(AuthViewModel screenHandler, int kind) {
        this.kind = kind;
        this.screenHandler = screenHandler;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                AuthScreen screen = AuthScreen.Password;
                screenHandler.setMode(screen);
                return Unit.INSTANCE;
            }
            case 1: {
                AuthScreen screen = AuthScreen.Otp;
                screenHandler.setMode(screen);
                return Unit.INSTANCE;
            }
            case 2: {
                AuthScreen screen = AuthScreen.Register;
                screenHandler.setMode(screen);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2, negatives included, sets Forgot.
            default: {
                AuthScreen screen = AuthScreen.Forgot;
                screenHandler.setMode(screen);
                return Unit.INSTANCE;
            }
        }
    }
}
