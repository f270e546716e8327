/*
 * Three auth steps, ordinals 0 for Credentials through 2 for NewPassword.
 */
package app.auth;

public enum AuthStep {
    Credentials,
    OtpCode,
    NewPassword
}
