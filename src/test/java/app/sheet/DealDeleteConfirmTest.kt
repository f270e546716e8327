package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.CabinetRepository
import app.api.ErrorDetails
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import app.chat.ui.ChecklistSheet
import app.chat.ui.ChecklistViewModel
import app.chat.ui.FlagAction
import app.dashboard2.ToolbarContent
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

/**
 * The deal's delete confirmation (DealDetailRoute): its buttons are the first-commit ToolbarContent; «انصراف» closes it and keeps
 * the deal, «حذف معامله» deletes it at the stand-in and leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealDeleteConfirmTest {
    @Test
    fun cancelKeepsAndConfirmDeletes() {
        val token = StandInLogin.newToken()
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000042"}""", token))!!.groupValues[1].toLong()
        val application = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(application, StandInLogin.api(token), json)
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Sara", stage = "")) } as Success
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to deal.data.id)),
            ApiRepository(application, StandInLogin.api(token), json, SessionStore(application, json, SecureTokenStore(application)), OkHttpClient()))
        until { vm.state.value.deal != null }
        var left = false
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val state = vm.state.collectAsState().value
            if (state.showDeleteDialog) ToolbarContent("حذف معامله", { vm.confirmDelete { left = true } }, state.isSubmitting, "انصراف",
                { FlagAction(vm, 6).invoke() }, true).invoke(currentComposer, 0)
        }
        vm.showSheet(ChecklistSheet.ConfirmDelete)
        Screen.settle(200)
        Screen.click(activity, "انصراف")
        Screen.settle(200)
        assertEquals(false, vm.state.value.showDeleteDialog)
        assertTrue(runBlocking { repository.getDealDetail(deal.data.id) } is Success)
        vm.showSheet(ChecklistSheet.ConfirmDelete)
        Screen.settle(200)
        Screen.click(activity, "حذف معامله")
        until { Screen.settle(50); left }
        assertTrue(runBlocking { repository.getDealDetail(deal.data.id) } is ErrorDetails)
        controller.pause().stop().destroy()
    }
}
