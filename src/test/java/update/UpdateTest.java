package update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.di.AppComponent;
import app.update.AppUpdateManager;
import app.update.UpdateCheckPhase;
import ir.ellezo.mobile.ElleZoApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.ApiStandIn;
import standin.StandInUser;

/**
 * The server offers a newer build: the check shows it, the package is downloaded, its SHA-256
 * checked and handed to the installer; a package whose digest differs ends in an error.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
  static void settle() throws Exception {
    for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
  }

  private AppUpdateManager checked() throws Exception {
    ApiStandIn.start();
    System.setProperty("standin.latest_build", "9999");
    ElleZoApp app = (ElleZoApp) RuntimeEnvironment.getApplication();
    AppComponent c = (AppComponent) app.generatedComponent();
    // Checked a minute ago: no scheduled check runs beside this one (its answer could land after the download)
    new app.update.UpdateStore(app).saveCheckTime(System.currentTimeMillis() - 60_000L);
    AppUpdateManager manager = new AppUpdateManager(c.updateCheckerProvider.get(), c.apkDownloaderProvider.get(), c.apkInstallerProvider.get(), app);
    manager.checkForUpdates();
    StandInUser.INSTANCE.until(() -> manager.getState().getValue().phase == UpdateCheckPhase.Available);
    assertEquals(UpdateCheckPhase.Available, manager.getState().getValue().phase);
    return manager;
  }

  /** FileProvider keeps its roots in a static cache, which outlives an earlier test's app directories in the shared sandbox. */
  @org.junit.Before
  public void forgetFileProviderRoots() throws Exception {
    java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((java.util.Map<?, ?>) cache.get(null)).clear();
  }

  @After
  public void clear() {
    System.clearProperty("standin.latest_build");
    System.clearProperty("standin.apk_sha256");
  }

  @Test
  public void checkDownloadInstall() throws Exception {
    AppUpdateManager manager = checked();
    manager.startUpdate();
    StandInUser.INSTANCE.until(() -> manager.getState().getValue().phase == UpdateCheckPhase.Installing);
    assertEquals(UpdateCheckPhase.Installing, manager.getState().getValue().phase);
    Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("application/vnd.android.package-archive", installer.getType());
  }

  @Test
  public void digestMismatchIsRefused() throws Exception {
    System.setProperty("standin.apk_sha256", "00");
    AppUpdateManager manager = checked();
    manager.startUpdate();
    StandInUser.INSTANCE.until(() -> manager.getState().getValue().phase == UpdateCheckPhase.Error);
    assertEquals(UpdateCheckPhase.Error, manager.getState().getValue().phase);
  }

  /** The scheduled check runs when the manager starts only once 12 hours have passed since the last one. */
  @Test
  public void scheduledCheckOnlyWhenDue() throws Exception {
    ApiStandIn.start();
    System.setProperty("standin.latest_build", "9999");
    ElleZoApp app = (ElleZoApp) RuntimeEnvironment.getApplication();
    AppComponent c = (AppComponent) app.generatedComponent();
    new app.update.UpdateStore(app).saveCheckTime(System.currentTimeMillis() - 60_000L);
    AppUpdateManager recent = new AppUpdateManager(c.updateCheckerProvider.get(), c.apkDownloaderProvider.get(), c.apkInstallerProvider.get(), app);
    settle();
    assertEquals(UpdateCheckPhase.Idle, recent.getState().getValue().phase);
    new app.update.UpdateStore(app).saveCheckTime(System.currentTimeMillis() - 13 * 3_600_000L);
    AppUpdateManager due = new AppUpdateManager(c.updateCheckerProvider.get(), c.apkDownloaderProvider.get(), c.apkInstallerProvider.get(), app);
    StandInUser.INSTANCE.until(() -> due.getState().getValue().phase == UpdateCheckPhase.Available);
    assertEquals(UpdateCheckPhase.Available, due.getState().getValue().phase);
  }
}
