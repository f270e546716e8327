package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.ApiRepository2
import app.api.ApiRepository3
import app.api.Success
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import network.dto.ContactUpdateRequest
import network.dto.PropertyCreateRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact page's insight (FinancialInsightScreen as ContactDetailRoute draws it over the contact's findings): its tiles
 * (DealComponents.InsightTile) count the suggestions, the agent's own files and the best score; no
 * «دیوار» tile without a Divar finding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactInsightTilesTest {
    @Test
    fun tilesCountTheFindings() {
        val crm = StandInCrm()
        val contact = runBlocking {
            val c = (crm.repository.getContactStatus("Sara", "09351112298") as Success).data
            crm.repository.updateContact(c.id, ContactUpdateRequest(propertyType = "ویلا", areas = "تهران"))
            app.api.CabinetRepository(org.robolectric.RuntimeEnvironment.getApplication(), crm.api, crm.json).createProperty(PropertyCreateRequest("Villa in Lavasan", propertyType = "ویلا", city = "تهران"))
            c
        }
        val viewModel = ContactDetailViewModel(crm.repository, ApiRepository2(crm.api, crm.db.itemDao(), crm.json), ApiClient(crm.api, crm.json),
            ApiRepository3(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val state = viewModel.state.collectAsState().value
            if (state.expanded) FinancialInsightScreen(state.findings.size, false, state.findings.size, state.findings.count { it.source == "crm" },
                state.findings.count { it.source == "divar" }, state.findings.maxOfOrNull { it.score } ?: 0)()
        }
        viewModel.setExpanded(true)
        crm.idleUntil { Screen.settle(100); viewModel.state.value.findings.isNotEmpty() }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("تحلیل هوشمند", "پیشنهاد", "۱", "شخصی", "بهترین")))
        assertFalse(texts.toString(), texts.contains("دیوار"))
        controller.pause().stop().destroy()
    }
}
