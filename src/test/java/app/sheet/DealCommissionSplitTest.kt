package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import app.chat.ui.ChecklistViewModel
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/**
 * The deal's commission split (commissionSplitDialog over the first-commit DossierSheetContent, its footer SaveButtonContent saving
 * through ActionRunner kind 9 and ChecklistViewModel.saveCommissionSplits): 150% in all can't be saved, 100% is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealCommissionSplitTest {
    @Test
    fun sharesAreCheckedAndSaved() {
        val token = StandInLogin.newToken()
        // The first "id": digits in the quick-lead response are taken as the contact id. The !!
        // throws if the response has none.
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000031"}""", token))!!.groupValues[1].toLong()
        val application = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(application, StandInLogin.api(token), json)
        // The cast fails if creating the deal does not return Success.
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Sara", stage = "")) } as Success
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to deal.data.id)),
            ApiRepository(application, StandInLogin.api(token), json, SessionStore(application, json, SecureTokenStore(application)), OkHttpClient()))
        // The dialog needs commission data, so the test waits until it has loaded before calling
        // edit().
        until { vm.state.value.commissionData != null }
        vm.edit()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            // The dialog is drawn only while both conditions hold. Once a save clears
            // showCommissionSheet, it leaves the screen.
            if (s.showCommissionSheet && s.commissionData != null)
                app.ui.screens2.commissionSplitDialog(s.commissionData, s.isSubmitting, vm::saveCommissionSplits, vm::dismissCommissionDialog)
        }
        Screen.settle(200)
        // The share field is found by its label, which ends in " (٪)". The first such text is used
        // for both entries.
        val field = Screen.texts(activity).first { it.endsWith(" (٪)") }
        // The first-commit footer (SaveButtonContent) saves only shares that come to 100%: at 150% «ذخیره» is off, nothing is sent.
        Screen.type(activity, field, "150")
        Screen.settle(100)
        Screen.click(activity, "ذخیره")
        Screen.settle(200)
        // The sheet is still open and there is no error, which shows that the 150% click sent
        // nothing and raised nothing.
        assertEquals(listOf(true, null), listOf(vm.state.value.showCommissionSheet, vm.state.value.error))
        Screen.type(activity, field, "100")
        Screen.settle(100)
        Screen.click(activity, "ذخیره")
        // The save is asynchronous, so the test settles frames until a success message appears.
        until { Screen.settle(50); vm.state.value.successMessage != null }
        // The one share of 100 yields an allocated total of 100.0, compared within 0.001 because
        // the value is a Double.
        assertEquals(100.0, vm.state.value.commissionData!!.allocatedPercent, 0.001)
        assertEquals(false, vm.state.value.showCommissionSheet)
    }
}
