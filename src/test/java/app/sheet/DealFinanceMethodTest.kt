package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/**
 * The deal's finance sheet (DealSheetLambda 4): its «نحوه محاسبه» is the first-commit FinancialSheetSection kind 2; «اجاره» and
 * «مبلغ ثابت» reach the deal as "rent" and "fixed", and only a fixed commission asks for the two amounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealFinanceMethodTest {
    @Test
    fun kindAndModelAreSaved() {
        val token = StandInLogin.newToken()
        // The first "id": digits in the quick-lead response are the contact id. The !! throws if
        // the response has none.
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000041"}""", token))!!.groupValues[1].toLong()
        val application = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(application, StandInLogin.api(token), json)
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Sara", stage = "")) } as Success
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to deal.data.id)),
            ApiRepository(application, StandInLogin.api(token), json, SessionStore(application, json, SecureTokenStore(application)), OkHttpClient()))
        // The sheet is built from the loaded deal, and deal!! further down depends on this wait.
        until { vm.state.value.deal != null }
        // The sheet is opened before the content is set, so the first composition already draws
        // it.
        vm.openFinanceSheet()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val holder = vm.state.collectAsState()
            // The whole state holder is passed along with the deal, and kind 4 selects the finance
            // sheet.
            if (holder.value.showFinanceSheet) DealSheetLambda(vm, holder, holder.value.deal!!, 4).invoke(Unit, currentComposer, 0)
        }
        Screen.settle(200)
        val before = Screen.texts(activity)
        assertTrue(before.toString(), before.containsAll(listOf("نوع معامله", "فروش", "اجاره", "مدل کمیسیون", "درصد از ارزش", "مبلغ ثابت")))
        // Before «مبلغ ثابت» is picked, the buyer commission field must not be drawn.
        assertFalse(before.toString(), before.contains("کمیسیون خریدار"))
        Screen.click(activity, "اجاره")
        Screen.click(activity, "مبلغ ثابت")
        Screen.settle(200)
        Screen.type(activity, "کمیسیون خریدار", "3000000")
        Screen.type(activity, "کمیسیون فروشنده", "2000000")
        Screen.settle(100)
        Screen.click(activity, "ذخیره مالی")
        // Both conditions are awaited, so a success message from some other update does not end
        // the wait before the saved mode is "fixed".
        until { Screen.settle(50); vm.state.value.successMessage != null && vm.state.value.deal?.commissionMode == "fixed" }
        val saved = vm.state.value.deal!!
        // The buyer's 3000000 and the seller's 2000000 are expected to come back as one commission
        // amount of 5000000.
        assertEquals(listOf("rent", "fixed", 5_000_000L), listOf(saved.dealKind, saved.commissionMode, saved.commissionAmount))
        // The activity is torn down so its composition does not outlive the test.
        controller.pause().stop().destroy()
    }
}
