package start;

import static org.junit.Assert.assertTrue;

import ir.ellezo.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The program starts: ElleZoApp and MainActivity run, and a signed-out user sees the sign-in form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
  @Test
  public void signedOutUserSeesSignIn() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Screen.settle(1000);
    assertTrue(Screen.texts(activity).contains("شماره موبایل"));
  }
}
