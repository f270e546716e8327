package scratch

import android.app.Application
import app.api.NetworkModule
import app.api.UpdateChecker
import app.update.AppUpdateManager
import app.update.UpdateCheckPhase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandIn
import standin.StandInUser
import update.ApkDownloader
import update.ApkInstaller

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchUpdateTest {
    @Test
    fun update() {
        ApiStandIn.start()
        System.setProperty("standin.latest_build", "9999")
        val ctx = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val api = NetworkModule.provideApi(NetworkModule.provideDownloadClient(), json)
        val installer = ApkInstaller(ctx)
        val m = AppUpdateManager(UpdateChecker(api, json, installer, NetworkModule.provideUpdateClient()), ApkDownloader(ctx), installer, ctx)
        m.checkForUpdates()
        StandInUser.until { m.state.value.phase == UpdateCheckPhase.Available || m.state.value.phase == UpdateCheckPhase.Error }
        println("check: " + m.state.value)
        assertEquals(UpdateCheckPhase.Available, m.state.value.phase)
        m.download()
        StandInUser.until { m.state.value.phase == UpdateCheckPhase.Error || m.state.value.phase == UpdateCheckPhase.ReadyToInstall }
        println("download: " + m.state.value)
        assertEquals(UpdateCheckPhase.Error, m.state.value.phase)
    }
}
