/*
 * Creates a contact and a deal through StandInLogin and loads the deal in a ChecklistViewModel. It
 * opens the follow-up dialog and draws ContractSheetContent 3 only while showFollowUpSheet is
 * true. Clicking «ثبت پیگیری» with no note must keep the sheet open and leave lastFollowUp null.
 * After a note is typed, the same click must store it on the deal and close the sheet. contracts
 * builds the ApiRepository the view model also needs, on the same token.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.api.CabinetRepository
import app.api.ApiRepository
import app.flow.SessionStore
import app.security.SecureTokenStore
import okhttp3.OkHttpClient
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import app.chat.ui.ChecklistViewModel
import app.chat.ui.ContractSheetContent
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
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
 * The deal's follow-up sheet (ContractSheetContent 3) ends in the first-commit SaveButtonLambda2 mode 1: with no note «ثبت پیگیری»
 * is off and nothing is sent; with a note the follow-up reaches the stand-in and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FollowUpFooterTest {
    @Test
    fun followUpIsSentOnceItHasANote() {
        val token = StandInLogin.newToken()
        // Takes the first numeric "id" from the raw reply; the double bang fails the test if none
        // is found.
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Ali","phone":"09350000041"}""", token))!!.groupValues[1].toLong()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), StandInLogin.api(token), NetworkModule.provideJson())
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Ali", stage = "")) }
        // The deal id in the SavedStateHandle picks the deal to load; the cast fails the test if
        // creation did not succeed.
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to (deal as Success).data.id)), contracts(token))
        // The load must finish before the dialog opens, so the sheet works on a loaded deal.
        until { !vm.state.value.isLoading }
        vm.openFollowUpDialog()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Since the sheet is composed only while the flag is true, closing it also removes it from
        // the screen.
        activity.setContent { val state = vm.state.collectAsState(); if (state.value.showFollowUpSheet) ContractSheetContent(3, vm, state).invoke(Unit) }
        Screen.settle(200)
        Screen.click(activity, "ثبت پیگیری")
        Screen.settle(200)
        // The sheet is still open and no follow-up reached the deal, so the empty-note click sent
        // nothing.
        assertEquals(listOf(true, null), listOf(vm.state.value.showFollowUpSheet, vm.state.value.deal?.lastFollowUp))
        Screen.type(activity, "شرح پیگیری", "Called, wants a visit")
        Screen.settle(100)
        Screen.click(activity, "ثبت پیگیری")
        // The note arrives asynchronously, so the test waits until the deal in state carries it.
        until { vm.state.value.deal?.lastFollowUp?.note == "Called, wants a visit" }
        // The flag is now false, showing the sheet closed after a successful send.
        assertEquals(listOf(false, "Called, wants a visit"), listOf(vm.state.value.showFollowUpSheet, vm.state.value.deal?.lastFollowUp?.note))
        controller.pause().stop().destroy()
    }

    /**
     * Builds an ApiRepository on the given token with its own SessionStore and a default
     * OkHttpClient, matching the deal repository's account.
     */
    private fun contracts(token: String): ApiRepository {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        return ApiRepository(app, StandInLogin.api(token), json, SessionStore(app, json, SecureTokenStore(app)), OkHttpClient())
    }
}
