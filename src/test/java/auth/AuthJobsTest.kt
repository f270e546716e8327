/*
 * Runs AuthViewModel's code-based flows against the server started by ApiStandIn. The repositories
 * and SessionStore come from the application's DI component. Each test starts from a cleared
 * session. codeStep requests a code, resends it, tries a two-digit code, then submits the last
 * code issued. newPassword submits a mismatched confirmation before the real one. register chains
 * the two and reads loginFlow to see the stored session. Sign-in by code, the forgotten password
 * and sign-out from PrivoNixViewModel build on it, and a separate test switches mode while a code
 * request is pending.
 */
package auth

import android.os.Looper
import app.auth.AuthScreen
import app.auth.AuthStep
import app.auth.AuthViewModel
import app.di.AppComponent
import app.privonix.PrivoNixViewModel
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser.until

/** The sign-in form's code jobs through AuthViewModel and the app's DI against the stand-in; sign-out from the More hub. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * A getter, so each access reads the component of the application Robolectric created for the
     * current test.
     */
    private val c get() = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent
    /**
     * JUnit creates one instance per test method, so each test registers its own new number.
     */
    private val phone = app.api.StandInLogin.newPhone()

    /**
     * Takes loginFlow's first value, so it reports the session stored at that moment instead of
     * waiting for a change.
     */
    private fun signedIn() = runBlocking { c.sessionStoreProvider.get().loginFlow.first() }

    @Before
    fun signedOut() {
        ApiStandIn.start()
        // The session store outlives each test, so it is cleared first; otherwise signedIn() could
        // start true.
        runBlocking { c.sessionStoreProvider.get().clearSession() }
    }

    /** The form in [mode] sends the code and sends it again, refuses a short one, then checks the stand-in's last. */
    private fun codeStep(mode: AuthScreen, done: () -> Unit): AuthViewModel {
        val vm = AuthViewModel(c.authRepositoryProvider.get())
        vm.setMode(mode)
        vm.updatePhone(phone)
        vm.verifyCode(done)
        // On the credentials step verifyCode requests the code. The wait ends once the form has
        // moved to the code step and stopped loading.
        until { vm.uiStateFlow.value.step == AuthStep.OtpCode && !vm.uiStateFlow.value.loading }
        vm.resendOtp()
        until { vm.uiStateFlow.value.message.orEmpty().contains("دوباره") }
        vm.onOtpChange("12")
        // The short code is refused without a request, which is why the error is read at once with
        // no wait.
        vm.verifyCode(done)
        assertEquals("کد تأیید را وارد کنید", vm.uiStateFlow.value.error)
        // lastCode gives the code the server issued last for this phone, which is the resent one.
        vm.onOtpChange(ApiStandIn.lastCode(phone))
        vm.verifyCode(done)
        return vm
    }

    /** Chooses [password] at the new-password step, after a mistyped repeat. */
    private fun newPassword(vm: AuthViewModel, password: String, done: () -> Unit) {
        until { vm.uiStateFlow.value.step == AuthStep.NewPassword }
        vm.onPasswordChange(password)
        vm.onPasswordConfirmChange(password + "x")
        // The repeat differs by one trailing character. The assertion right after shows the
        // mismatch is caught before any request.
        vm.submitNewPassword(done)
        assertEquals("رمز عبور و تکرار آن یکسان نیستند", vm.uiStateFlow.value.error)
        vm.onPasswordConfirmChange(password)
        vm.submitNewPassword(done)
    }

    private fun register() {
        var done = false
        // Both steps share one flag, so the wait below ends whichever of them calls it.
        newPassword(codeStep(AuthScreen.Register) { done = true }, "secret123") { done = true }
        until { done }
        assertTrue(signedIn())
    }

    @Test
    fun registerWithCode() = register()

    @Test
    fun oneTimeCodeSignIn() {
        register()
        // The account stays on the server while the app is signed out, so the code path has to
        // sign in afresh.
        runBlocking { c.sessionStoreProvider.get().clearSession() }
        var done = false
        codeStep(AuthScreen.Otp) { done = true }
        until { done }
        assertTrue(signedIn())
    }

    @Test
    fun forgotPassword() {
        register()
        runBlocking { c.sessionStoreProvider.get().clearSession() }
        val vm = codeStep(AuthScreen.Forgot) {}
        newPassword(vm, "another123") {}
        // After a reset the form returns to Password mode instead of signing in, which is why its
        // callbacks do nothing.
        until { vm.uiStateFlow.value.mode == AuthScreen.Password }
        assertEquals("رمز عبور تغییر کرد. اکنون وارد شوید", vm.uiStateFlow.value.message)
        // The new password is confirmed by logging in directly through the repository.
        assertTrue(c.authRepositoryProvider.get().let { runBlocking { it.login(phone, "another123") } } is app.api.Success)
    }

    @Test
    fun modeSwitchDropsPendingCodeRequest() {
        val vm = AuthViewModel(c.authRepositoryProvider.get())
        vm.setMode(AuthScreen.Register)
        vm.updatePhone(phone)
        vm.verifyCode {}
        vm.setMode(AuthScreen.Password)
        // This gives about 2 s of main-looper idling (40 × 50 ms) for the dropped request to land,
        // if it were still applied.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(AuthStep.Credentials, vm.uiStateFlow.value.step)
        assertEquals(null, vm.uiStateFlow.value.error)
    }

    @Test
    fun signOutFromHub() {
        register()
        // The refresh token is read before logout so it can be replayed against auth/refresh
        // afterwards.
        val refresh = runBlocking { c.sessionStoreProvider.get().getRefreshToken() }!!
        val hub = PrivoNixViewModel(c.sessionStoreProvider.get(), c.authRepositoryProvider.get(), c.dashboardRepositoryProvider.get(), c.teamRepositoryProvider.get())
        var out = false
        hub.logout { out = true }
        until { out }
        // The server has dropped the session (the JVM-wide DataStore may be written by work earlier tests left running).
        assertTrue(app.api.StandInLogin.post("auth/refresh", "{\"refresh\":\"$refresh\"}").contains("AUTH_EXPIRED"))
    }
}
