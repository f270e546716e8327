/*
 * Renders the agency hub list from AdvisorContentLambda inside a Robolectric activity, then checks
 * its labels and its inbox callback. One quick lead is created through the StandInUser API and the
 * SessionStore is cleared. Only then is a TeamHubViewModel built over a TeamRepository. The test
 * waits until the view model holds a loaded home before composing, so the first drawing already
 * has data. It then reads the screen's texts, clicks the inbox card and counts that one callback.
 */
package app.team

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import app.api.TeamRepository
import app.api.NetworkModule
import app.flow.SessionStore
import app.security.SecureTokenStore
import app.team.ui.AdvisorContentLambda
import app.team.ui.TeamHubViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.dto.QuickLeadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The agency hub's list (the first-commit TeamThreadScreenContent in AdvisorContentLambda): the agency header, an unassigned lead as an item needing attention, the lead inbox card opening the inbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1600dp")
class TeamHubListTest {
    @Test
    fun hubListsAgencyAndAttention() {
        val api = StandInUser.api()
        runBlocking { api.createQuickLead(QuickLeadRequest("Reza", "09350000003", "team")) }
        val app = RuntimeEnvironment.getApplication()
        val session = SessionStore(app, Json.Default, SecureTokenStore(app))
        runBlocking { session.clearSession() } // the DataStore outlives each test
        val vm = TeamHubViewModel(TeamRepository(api, NetworkModule.provideJson()), session)
        // Waiting for a home and for loading to end lets the later home!!.agency!!.name read go
        // through without a null.
        until { vm.state.value.home != null && !vm.state.value.isLoading }
        var inboxOpened = 0
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            val state = vm.state.collectAsState()
            // After the home come eight callbacks, and only the fifth counts. A click that lands
            // on another card would leave inboxOpened at 0. The trailing () runs the returned
            // composable lambda inside setContent.
            AdvisorContentLambda(16.dp, state, vm, state.value.home, {}, {}, {}, {}, { inboxOpened++ }, {}, {}, {})()
        }
        // Settling lets the composition and its effects run before the texts are read.
        start.Screen.settle(300)
        val texts = start.Screen.texts(controller.get())
        assertTrue(texts.toString(), texts.containsAll(listOf("هاب آژانس", vm.state.value.home!!.agency!!.name, "سرنخ‌های بی‌مسئول", "صندوق سرنخ")))
        start.Screen.click(controller.get(), "صندوق سرنخ")
        assertEquals(1, inboxOpened)
        // Takes the activity through its remaining lifecycle so it is released before the next
        // test.
        controller.pause().stop().destroy()
    }
}
