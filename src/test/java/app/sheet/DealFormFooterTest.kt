/*
 * Drives the deal form's save footer against StandInCrm. A contact is created, a
 * CustomerFormViewModel is opened for it, and SaveButtonLambda kind 0 is drawn from the view
 * model's state. A click with no title must leave savedDealId and errorMessage both null. After
 * the title is written into _uiState, a second click must create a deal whose title reads back
 * from the repository. The view model must finish taking the contact before the footer is drawn.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.Success
import app.chat.ui.CustomerFormViewModel
import app.chat.ui.DismissDialogAction
import app.chat.ui.StandInCrm
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Screen

/**
 * The full deal form's footer (the first-commit SaveButtonLambda kind 0, as DealFormRoute joins it): with no title «ثبت معامله» is
 * off and nothing is sent; with the contact and a title the deal (DismissDialogAction) reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealFormFooterTest {
    @Test
    fun dealIsSavedOnceItHasATitle() {
        val crm = StandInCrm()
        // The cast throws unless getContactStatus returned Success, which stops the test before
        // anything is built on a missing contact.
        val contact = runBlocking { (crm.repository.getContactStatus("Leila", "09350000051") as Success).data }
        val app = RuntimeEnvironment.getApplication()
        val session = SessionStore(app, crm.json, SecureTokenStore(app))
        // A token in the secure store: the view model's refreshSession moves none (no DataStore edit from the main thread).
        session.tokenStore.saveTokens(crm.token, null)
        // With openCreate and customerId in the SavedStateHandle, the view model ends up with
        // dealCustomerId set to this contact, as the wait below checks.
        val vm = CustomerFormViewModel(CabinetRepository(app, crm.api, crm.json), crm.repository, ApiClient(crm.api, crm.json),
            session, DashboardRepository(crm.api, crm.db.dashboardDao(), crm.json),
            SavedStateHandle(mapOf("openCreate" to true, "customerId" to contact.id)))
        // Waits until the contact id is in state and isBusy is false, so the footer starts from a
        // settled state rather than mid-load.
        crm.idleUntil { vm.uiState.value.dealCustomerId == contact.id && !vm.uiState.value.isBusy }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val state = vm.uiState.collectAsState().value
            // The footer reads isBusy, dealCustomerId and dealTitle fresh on each recomposition,
            // so a later title change re-enables it.
            SaveButtonLambda(state.isBusy, DismissDialogAction(vm), state.dealCustomerId, state.dealTitle, {}, 0).invoke(currentComposer, 0)
        }
        Screen.settle(200)
        Screen.click(activity, "ثبت معامله")
        Screen.settle(200)
        // Both null means the first click neither saved a deal nor produced an error.
        assertEquals(listOf(null, null), listOf(vm.uiState.value.savedDealId, vm.uiState.value.errorMessage))
        // The title is set straight in the state flow instead of typed, so only the footer's
        // behaviour is under test.
        vm._uiState.update { it.copy(dealTitle = "Flat for Leila") }
        Screen.settle(100)
        Screen.click(activity, "ثبت معامله")
        // Saving is asynchronous; idleUntil keeps StandInCrm running until the view model records
        // an id.
        crm.idleUntil { vm.uiState.value.savedDealId != null }
        // A fresh CabinetRepository reads the deal back, checking what the backend stored and not
        // only the view model's state.
        val saved = runBlocking { CabinetRepository(app, crm.api, crm.json).getDealDetail(vm.uiState.value.savedDealId!!) }
        assertEquals("Flat for Leila", (saved as Success).data.title)
        // Tears the activity down so its composition does not outlive the test.
        controller.pause().stop().destroy()
    }
}
