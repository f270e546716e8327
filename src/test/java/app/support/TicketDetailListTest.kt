/*
 * Checks the ticket detail's close and reopen flow. A ticket is created through ApiClient and
 * loaded by TicketViewModel. ComposeScreenContent is then called directly with plain state holders
 * for the ticket and both dialogs, so the test can read whether each dialog was requested.
 * LoadingAction kind 0 carries out the close, and the same composition redraws from the view
 * model's flow.
 */
package app.support

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.NetworkModule
import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.SupportTicketCreateRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import start.Screen

/**
 * The ticket detail's list as SupportTicketRoute joins it (ComposeScreenContent -> TicketLazyColumnBuilder): an open ticket
 * ends in the reply section, whose «بستن تیکت» asks first; once closed, the banner's «بازگشایی تیکت» asks to reopen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h1400dp")
class TicketDetailListTest {
    @Test
    fun openTicketRepliesClosedTicketReopens() {
        val client = ApiClient(StandInUser.api(), NetworkModule.provideJson())
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The ticket id reaches the view model through saved state under "ticketId", and the
        // activity is passed as its context.
        val detail = TicketViewModel(SavedStateHandle(mapOf("ticketId" to id)), client, activity)
        StandInUser.until { detail.uiFlow.value.ticket != null }
        // holder starts from the loaded state and is refreshed from the collected flow on every
        // recomposition.
        val holder = mutableStateOf(detail.uiFlow.value)
        val closeDialog = mutableStateOf(false)
        val reopenDialog = mutableStateOf(false)
        activity.setContent {
            // Writing the collected value into holder during composition keeps holder in step with
            // the view model, so the closed status reaches the content after the close.
            holder.value = detail.uiFlow.collectAsState().value
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {}
            // The ticket and the final closed flag are both re-read from holder on each
            // recomposition, so the content switches from the reply section to the closed banner.
            ComposeScreenContent(holder, closeDialog, reopenDialog, activity, detail, launcher, holder.value.ticket,
                { detail.loadTicket() }, rememberLazyListState(), holder.value.ticket?.status == "closed").invoke(currentComposer, 0)
        }
        Screen.settle(300)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("ورود", "کد نمی‌آید", "ارسال پاسخ")))
        Screen.click(activity, "بستن تیکت")
        // The button only raises the dialog flag, and the ticket is still open at this point.
        assertTrue(closeDialog.value)
        // Runs LoadingAction kind 0 with the view model and closeDialog, which closes the ticket
        // through the client.
        LoadingAction(detail, closeDialog, 0).invoke()
        StandInUser.until { detail.uiFlow.value.ticket?.status == "closed" }
        Screen.settle(300)
        // Once the ticket is closed, the reply section is no longer shown.
        assertFalse(Screen.texts(activity).contains("ارسال پاسخ"))
        Screen.click(activity, "بازگشایی تیکت")
        // Only the reopen request is checked, and the ticket itself stays closed.
        assertTrue(reopenDialog.value)
        controller.pause().stop().destroy()
    }
}
