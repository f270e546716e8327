package app.team

import android.app.Application
import app.api.TeamRepository
import app.api.NetworkModule
import app.team.ui.SearchViewModel
import app.ui.sheets.ItemActionLambda
import kotlinx.coroutines.runBlocking
import network.dto.QuickLeadRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The team's lead inbox: a team lead waits unassigned; given to a member through the assignment sheet it leaves the unassigned list for the assigned one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeadInboxTest {
    @Test
    fun leadIsAssigned() = runBlocking {
        val api = StandInUser.api()
        api.createQuickLead(QuickLeadRequest("Reza", "09350000002", "team"))
        val vm = SearchViewModel(TeamRepository(api, NetworkModule.provideJson()))
        until { vm.state.value.isLoaded && vm.state.value.leads.isNotEmpty() }
        assertEquals("Reza", vm.state.value.leads.single().name)
        // The row's menu (ItemActionLambda 15) opens the assignment sheet; without an assignee, assigning does nothing.
        ItemActionLambda(vm, 15, vm.state.value.leads.single()).invoke()
        vm.confirmAssign()
        assertEquals("1 lead, no assignee", listOf(1, null), vm.assignState.value!!.let { listOf(it.leads.size, it.selectedAssigneeId) })
        vm.onAssigneeSelect(vm.state.value.members.single().id)
        vm.confirmAssign()
        until { vm.state.value.leads.isEmpty() && vm.assignState.value == null }
        assertEquals("سرنخ تخصیص یافت", vm.state.value.successMessage)
        assertEquals(0, vm.state.value.leads.size)
        // The "assigned" filter shows it again.
        vm.state.value = vm.state.value.copy(filter = "assigned")
        vm.refresh(true)
        until { vm.state.value.leads.isNotEmpty() }
        assertEquals("Reza", vm.state.value.leads.single().name)
    }
}
