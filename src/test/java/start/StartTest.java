package start;

import static org.junit.Assert.assertTrue;

import app.di.AppComponent;
import app.flow.SessionStore;
import ir.ellezo.mobile.ElleZoApp;
import ir.ellezo.mobile.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The program starts: ElleZoApp and MainActivity run, and a signed-out user sees the sign-in form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
  @Test
  public void signedOutUserSeesSignIn() throws Exception {
    // The session DataStore outlives each test: start signed out, whatever an earlier test left.
    SessionStore store = ((AppComponent) ((ElleZoApp) RuntimeEnvironment.getApplication()).generatedComponent()).sessionStoreProvider.get();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.clearSession(c));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The form shows once the stored session is read (off the main thread): waited for, up to 10 s.
    for (int i = 0; i < 200; i++) { Screen.settle(50); if (Screen.texts(activity).contains("شماره موبایل")) break; }
    assertTrue(Screen.texts(activity).contains("شماره موبایل"));
  }
}
