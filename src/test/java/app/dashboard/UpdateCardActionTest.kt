/*
 * Builds an AppUpdateManager from the app component's providers and runs the update card's action
 * once, with a state already in the InstallPermissionRequired phase. Robolectric records the
 * intent the action starts, and that intent is read back.
 */
package app.dashboard

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.di.AppComponent
import app.update.AppUpdateManager
import app.update.AppUpdateUiState
import app.update.UpdateCheckPhase
import ir.ellezo.mobile.ElleZoApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/** The home's update card (DashboardActionHandler): without the install permission, its action opens the system page that grants it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCardActionTest {
    @Test
    fun installPermissionOpensItsSettings() {
        // Started before the component's providers are asked for the update checker, downloader
        // and installer.
        ApiStandIn.start()
        val app = RuntimeEnvironment.getApplication() as ElleZoApp
        val c = app.generatedComponent() as AppComponent
        val manager = AppUpdateManager(c.updateCheckerProvider.get(), c.apkDownloaderProvider.get(), c.apkInstallerProvider.get(), app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = mutableStateOf(AppUpdateUiState(UpdateCheckPhase.InstallPermissionRequired, true, true, false, null, 0f, "", null, null, false))
        // Kind 0 runs the card's action directly, without composing the card.
        DashboardActionHandler(0, state, activity, manager).invoke()
        // Takes the last intent started from this activity; it is null if the action launched
        // nothing.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, opened.action)
        assertEquals("package:" + app.packageName, opened.dataString)
    }
}
