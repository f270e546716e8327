/*
 * Seeds StandInCrm with a contact whose wanted property type and area equal a new villa's type and
 * city. It then loads that property's contact matches in a PropertyDetailViewModel and renders
 * PropertyContactMatchesSheet from its uiState. With nothing picked, the rail offers only
 * select-all. A tap on the contact's card must add the send button. The send must end with the
 * view model's message reporting one suggested contact.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.Success
import app.chat.ui.PropertyDetailViewModel
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import network.dto.ContactUpdateRequest
import network.dto.PropertyCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Screen

/**
 * The property's suggested contacts (PropertyContactMatchesSheet -> RecommendedSheet: StubComposable's cards, ListPanelLambda
 * kind 1's rail): a matching contact is listed, a tap picks it and the rail's send suggests the property to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyContactMatchesTest {
    @Test
    fun pickedContactIsSuggested() {
        val crm = StandInCrm()
        val cabinet = CabinetRepository(RuntimeEnvironment.getApplication(), crm.api, crm.json)
        val propertyId = runBlocking {
            val c = (crm.repository.getContactStatus("Sara", "09351112288") as Success).data
            // The contact's propertyType and areas are set to the same values the property gets
            // below as propertyType and city, so the two share both fields.
            crm.repository.updateContact(c.id, ContactUpdateRequest(propertyType = "ویلا", areas = "تهران"))
            (cabinet.createProperty(PropertyCreateRequest("Villa in Lavasan", propertyType = "ویلا", city = "تهران")) as Success).data.propertyId
        }
        val vm = PropertyDetailViewModel(cabinet, ApiClient(crm.api, crm.json), SavedStateHandle(mapOf("propertyId" to propertyId)))
        // Matches are requested before anything is composed. The sheet only reads them from
        // uiState.
        vm.loadContactMatches()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // collectAsState recomposes the sheet as the matches and later the send result arrive.
        activity.setContent { PropertyContactMatchesSheet(vm, vm.uiState.collectAsState().value) }
        // Each check settles the screen for 100 ms first, so the wait ends only once the contact's
        // name is actually drawn.
        crm.idleUntil { Screen.settle(100); Screen.texts(activity).contains("Sara") }
        // Nothing picked: no send in the rail.
        assertTrue(Screen.texts(activity).contains("انتخاب همه") && !Screen.texts(activity).contains("پیشنهاد به مشتریان انتخاب‌شده"))
        Screen.click(activity, "Sara")
        Screen.settle(200)
        // This button is absent until a contact is picked, so it relies on the click and settle
        // above.
        Screen.click(activity, "پیشنهاد به مشتریان انتخاب‌شده")
        // The message is set only after the send completes, so the test waits on it rather than on
        // the screen.
        crm.idleUntil { Screen.settle(50); vm.uiState.value.message != null }
        // With one picked contact the count in the message is 1.
        assertEquals("1 مشتری پیشنهاد شد", vm.uiState.value.message)
    }
}
