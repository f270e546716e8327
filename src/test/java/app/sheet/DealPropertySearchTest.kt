/*
 * Seeds a contact, a property and a deal through StandInLogin. It then loads the deal in a
 * ChecklistViewModel and draws its editor section, DealSheetLambda 3. Typing into the property
 * search field must keep the query on screen and fill propertyPicker with matches. Clicking the
 * match must store its id as editPropertyId. The deal must be loaded and openEditor called before
 * composing, because the content dereferences s.value.deal with a non-null assertion.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import app.chat.ui.ChecklistViewModel
import app.chat.ui.DealSheetLambda
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/** The deal editor (DealSheetLambda 3): its property search field keeps the text and searches (the first-commit ValueChangeCallback); a found property is picked into the draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealPropertySearchTest {
    @Test
    fun searchFindsAndPicksAProperty() {
        val app = RuntimeEnvironment.getApplication()
        val token = StandInLogin.newToken()
        val json = NetworkModule.provideJson()
        // Takes the first "id" number in the raw JSON reply; the double bang fails the test at
        // once if the reply holds none.
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000001"}""", token))!!.groupValues[1].toLong()
        // The property's id is kept to compare with the draft after the pick.
        val flat = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/properties", """{"title":"Flat in Vanak"}""", token))!!.groupValues[1].toLong()
        val repository = CabinetRepository(app, StandInLogin.api(token), json)
        val deal = (runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Sara", stage = "")) } as Success).data
        // The deal id in the SavedStateHandle tells the view model which deal to load.
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to deal.id)),
            ApiRepository(app, StandInLogin.api(token), json, SessionStore(app, json, SecureTokenStore(app)), OkHttpClient()))
        // Both conditions are needed: loading can end without a deal, and the composable below
        // requires one.
        until { !vm.state.value.isLoading && vm.state.value.deal != null }
        vm.openEditor()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.uiState.collectAsState()
            Column { DealSheetLambda(vm, s, s.value.deal!!, 3).invoke(this, currentComposer, 0) }
        }
        Screen.settle(200)
        // The label selects the search field; the query matches the seeded property's title.
        Screen.type(activity, "جستجوی ملک", "Vanak")
        // Each poll settles the screen so the search started by the typed text can finish and its
        // results recompose.
        until { Screen.settle(50); vm.state.value.propertyPicker.isNotEmpty() }
        // The field still shows "Vanak" after the search, so the typed text is kept.
        assertTrue(Screen.texts(activity).contains("Vanak"))
        // Exactly one result is expected, since only one property exists for this token.
        assertEquals(listOf("Flat in Vanak"), vm.state.value.propertyPicker.map { it.title })
        Screen.click(activity, "Flat in Vanak")
        Screen.settle(100)
        // The picked id equals the one the server gave the property, tying the clicked row to the
        // draft.
        assertEquals(flat, vm.state.value.editPropertyId)
    }
}
