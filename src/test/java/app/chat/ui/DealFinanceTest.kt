package app.chat.ui

import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Deal finance (DealFinanceViewModel): the month's dashboard loads for the user, then the year's when that period is picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealFinanceTest {
    @Test
    fun periodsLoad() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Sara", "09350000011") as Success).data
        crm.api.createDeal(DealCreateRequest(contact.id, "Flat sale"))
        val vm = DealFinanceViewModel(CabinetRepository(RuntimeEnvironment.getApplication(), crm.api, NetworkModule.provideJson()))
        crm.idleUntil { vm.state.value.dashboard != null }
        assertEquals("month", vm.state.value.dashboard?.period)
        // The route's period chip: the code's bound setter, kind 4 (DashboardInputJob).
        BoundCommandAdapter(1, vm, DealFinanceViewModel::class.java, "selectPeriod", "", 0, 4).invoke("year")
        crm.idleUntil { vm.state.value.dashboard?.period == "year" }
        assertEquals(null, vm.state.value.error)
    }

    /** The defaults form (BoundCommandAdapter kind 10 = FieldUpdateLambda 5, the advisor's share, as the route binds it): text that is no number keeps the old share; a number is taken and saved. */
    @Test
    fun defaultsFormKeepsOldValueOnText() {
        val crm = StandInCrm()
        val vm = DealFinanceViewModel(CabinetRepository(RuntimeEnvironment.getApplication(), crm.api, NetworkModule.provideJson()))
        crm.idleUntil { vm.state.value.dashboard != null }
        vm.setEnabled(true)
        val advisorShare = BoundCommandAdapter(1, vm, DealFinanceViewModel::class.java, "updateState", "", 0, 10)
        advisorShare.invoke("abc")
        assertEquals(70.0, vm.state.value.editDefaults.advisorSharePercent, 0.0)
        advisorShare.invoke("60")
        vm.saveDefaults()
        crm.idleUntil { vm.state.value.successMessage != null }
        // Opened again (BooleanAction 1), the form shows what was saved.
        vm.setEnabled(true)
        assertEquals(60.0, vm.state.value.editDefaults.advisorSharePercent, 0.0)
        vm.refresh()
        crm.idleUntil { vm.state.value.dashboard?.defaults?.advisorSharePercent == 60.0 }
        assertEquals(60.0, vm.state.value.dashboard?.defaults?.advisorSharePercent)
    }
}
