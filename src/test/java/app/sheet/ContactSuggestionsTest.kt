package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.Success
import app.chat.ui.ContactDetailViewModel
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
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact's suggestions sheet (ContactSuggestionsSheet -> SuggestionsBottomSheet: ListPanelLambda's rail, SuggestionListChannel): the view-mode tabs narrow the
 * list; sending with nothing picked gets the server's refusal, picked with the rail's select-all, the match is suggested to the contact.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactSuggestionsTest {
    @Test
    fun tabsNarrowAndPickedMatchIsSuggested() {
        val crm = StandInCrm()
        val contact = runBlocking {
            val c = (crm.repository.getContactStatus("Sara", "09351112299") as Success).data
            crm.repository.updateContact(c.id, ContactUpdateRequest(propertyType = "ویلا", areas = "تهران"))
            app.api.CabinetRepository(org.robolectric.RuntimeEnvironment.getApplication(), crm.api, crm.json).createProperty(PropertyCreateRequest("Villa in Lavasan", propertyType = "ویلا", city = "تهران"))
            c
        }
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ContactSuggestionsSheet(viewModel, contact.id) }
        crm.idleUntil { Screen.settle(100); Screen.texts(activity).contains("Villa in Lavasan") }
        // The "Divar" tab keeps no row here: the filtered-empty state.
        Screen.click(activity, "دیوار")
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("در این فیلتر نتیجه‌ای نیست"))
        Screen.click(activity, "فایل‌های من")
        Screen.settle(200)
        // Sent with nothing picked: the stand-in refuses.
        Screen.click(activity, "ارسال پیشنهاد به مخاطب")
        Screen.settle(200)
        Screen.click(activity, SUGGEST_TO_CONTACT)
        crm.idleUntil { Screen.settle(50); viewModel.state.value.error != null }
        assertEquals("دست‌کم یک مورد را انتخاب کنید", viewModel.state.value.error)
        // Picked through the rail's "انتخاب همه" (SetSelectionAction over the rows shown).
        Screen.click(activity, "انتخاب همه")
        Screen.settle(200)
        assertTrue(Screen.texts(activity).contains("لغو انتخاب"))
        // Sent from the code's sheet's rail (ListPanelLambda -> DealComponents.ListPanel -> ActionRunner kind 7).
        Screen.click(activity, "ارسال موارد انتخاب‌شده")
        crm.idleUntil { Screen.settle(50); viewModel.state.value.message != null }
        assertEquals("1 ملک پیشنهاد شد", viewModel.state.value.message)
    }
}
