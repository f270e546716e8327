package app.chat.ui

import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.WorkspaceBridgeRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The web workspace: CrmRepository gets a one-time bridge URL, and that URL opens the workspace page the WebView route shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkspaceBridgeTest {
    @Test
    fun bridgeUrlOpensWorkspace() = runBlocking {
        val crm = StandInCrm()
        val bridge = (crm.repository.loadItem(WorkspaceBridgeRequest("/crm/team")) as Success).data
        val page = OkHttpClient().newCall(Request.Builder().url(bridge.bridgeUrl).build()).execute().body!!.string()
        assertTrue(page, page.contains("/crm/team"))
    }
}
