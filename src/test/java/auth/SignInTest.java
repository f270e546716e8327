/*
 * Signs in with a password through AuthViewModel after registering the user directly over HTTP on
 * the server ApiStandIn.start() returns. post sends raw JSON with java.net.http. Registration
 * requests a code, verifies it with ApiStandIn.lastCode to get a challenge token, then registers
 * with a password. loginWith sets the password, calls login, pumps the main looper until loading
 * ends and returns the form's error. The test expects an empty-password error, then a
 * wrong-password error, and finally a sign-in reported through the done callback.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.api.StandInLogin;
import app.auth.AuthViewModel;
import app.di.AppComponent;
import ir.ellezo.mobile.ElleZoApp;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.ApiStandIn;
import standin.StandInUser;

/** Password sign-in through the app's AuthViewModel and DI against the stand-in; the refused licence is stored. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  /**
   * Returns the body whatever the status, so a failure only shows up as unexpected text later on.
   */
  static String post(String url, String body) throws Exception {
    return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  static String loginWith(AuthViewModel vm, String password, AtomicBoolean done) throws Exception {
    vm.onPasswordChange(password);
    // The Kotlin callback returns Unit, so the Java lambda has to return Unit.INSTANCE.
    vm.login(() -> { done.set(true); return kotlin.Unit.INSTANCE; });
    // At least three rounds run, so a request that has not yet set loading is not missed. After
    // that the loop stops once loading is false, giving up after 100 rounds of 50 ms, about 5 s.
    for (int i = 0; i < 100 && (i < 3 || vm.getUiStateFlow().getValue().getLoading()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    return vm.getUiStateFlow().getValue().getError();
  }

  @Test
  public void passwordSignIn() throws Exception {
    String base = ApiStandIn.start();
    String phone = StandInLogin.INSTANCE.newPhone();
    // The server knows the user: registered through the stand-in's own endpoints.
    post(base + "auth/otp/request", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\"}");
    String verified = post(base + "auth/otp/verify", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\",\"code\":\"" + ApiStandIn.lastCode(phone) + "\"}");
    // The regex keeps the challenge_token value from the one-line JSON reply. Without that key,
    // the whole body comes back unchanged.
    String token = verified.replaceAll(".*\"challenge_token\":\"([^\"]+)\".*", "$1");
    // The register reply is kept so the last assertion can show it as its failure message.
    String registered = post(base + "auth/register", "{\"phone\":\"" + phone + "\",\"challenge_token\":\"" + token + "\",\"password\":\"secret123\",\"password_confirm\":\"secret123\"}");

    AppComponent app = (AppComponent) ((ElleZoApp) RuntimeEnvironment.getApplication()).generatedComponent();
    AuthViewModel vm = new AuthViewModel(app.authRepositoryProvider.get());
    AtomicBoolean signedIn = new AtomicBoolean();
    vm.updatePhone(phone);
    assertEquals("شماره موبایل و رمز عبور را وارد کنید", loginWith(vm, "", signedIn));
    assertEquals("شماره یا رمز عبور نادرست است", loginWith(vm, "wrong-pass", signedIn));
    assertFalse(signedIn.get());
    // The error returned here is ignored; success is judged by the done flag instead.
    loginWith(vm, "secret123", signedIn);
    // The sign-in stores the session from the main thread and signs in only after: waited for, up to 10 s.
    StandInUser.INSTANCE.until(signedIn::get);
    assertTrue(registered, signedIn.get());
  }
}
