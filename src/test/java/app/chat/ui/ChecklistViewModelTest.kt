package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until

/** A deal made through CabinetRepository opens in its view model, and ticking a checklist item sticks (stand-in API). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChecklistViewModelTest {
    @Test
    fun opensDealAndTicksChecklist() {
        val token = StandInLogin.newToken()
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000001"}""", token))!!.groupValues[1].toLong()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), StandInLogin.api(token), NetworkModule.provideJson())
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Sara", stage = "")) }
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to (deal as Success).data.id)))
        until { !vm.state.value.isLoading }
        assertEquals("Flat for Sara", vm.state.value.detail?.title)
        vm.toggleChecklistItem("visit", true)
        until { vm.state.value.detail?.checklist?.first { it.id == "visit" }?.done == true }
        assertEquals(true, vm.state.value.detail?.checklist?.first { it.id == "visit" }?.done)
    }
}
