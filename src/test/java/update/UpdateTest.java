package update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.di.AppComponent;
import app.update.AppUpdateManager;
import app.update.UpdateCheckPhase;
import ir.ellezo.mobile.ElleZoApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.ApiStandIn;

/** The server offers a newer build: the check shows it; its package is not there, so the download ends in an error. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
  static void settle() throws Exception {
    for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
  }

  @Test
  public void checkThenDownload() throws Exception {
    ApiStandIn.start();
    System.setProperty("standin.latest_build", "9999");
    ElleZoApp app = (ElleZoApp) RuntimeEnvironment.getApplication();
    AppComponent c = (AppComponent) app.generatedComponent();
    AppUpdateManager manager = new AppUpdateManager(c.updateCheckerProvider.get(), c.apkDownloaderProvider.get(), c.apkInstallerProvider.get(), app);
    manager.checkForUpdates();
    settle();
    assertEquals(UpdateCheckPhase.Available, manager.getState().getValue().getPhase());
    manager.download();
    settle();
    assertEquals(UpdateCheckPhase.Error, manager.getState().getValue().getPhase());
  }
}
