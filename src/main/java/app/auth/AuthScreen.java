/*
 * Four modes that AuthScreenAction hands to the view model's setMode.
 */
package app.auth;

public enum AuthScreen {
    Password,
    Otp,
    Register,
    Forgot
}
