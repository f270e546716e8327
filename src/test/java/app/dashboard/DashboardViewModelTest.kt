package app.dashboard

import app.api.StandInLogin
import app.di.AppComponent
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.dto.LicenseDto
import network.dto.QuickLeadRequest
import network.dto.ReminderCreateRequest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser.until

/** The home dashboard through the app's own classes: a new lead counts (after the pull-to-refresh's sync and reload too), and the licence the server reports replaces the stored one. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { ApiStandIn.start() } // before ElleZoApp builds its Retrofit
    }

    @Test
    fun metricsAndLicence() = runBlocking {
        val c = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent
        val session = c.sessionStoreProvider.get()
        session.clearSession() // the DataStore outlives each test
        val token = StandInLogin.newToken()
        session.setAccessToken(token)
        session.saveLicense(LicenseDto(valid = true, plan = "pro"))
        StandInLogin.api(token).createQuickLead(QuickLeadRequest("Sara", "09350000001"))
        val vm = DashboardViewModel(session, c.dashboardRepositoryProvider.get(), c.crmRepositoryProvider.get(), c.syncRepositoryProvider.get())
        until { !vm.uiState.value.isLoading && !vm.uiState.value.isSyncing && vm.uiState.value.metrics.contacts > 0 }
        assertEquals(1, vm.uiState.value.metrics.contacts)
        assertEquals(0, vm.uiState.value.metrics.tasksDoneDelta) // a new contact is no task done
        assertEquals(false, vm.uiState.value.config.active)
        assertEquals(false, session.licenseConfig.first().licenseActive)
        // A lead added after the load counts once the pull-to-refresh (SyncAndLoadJob) reloads; nothing reloads on return.
        StandInLogin.api(token).createQuickLead(QuickLeadRequest("Reza", "09350000004"))
        SyncAndLoadJob(vm).run()
        until { vm.uiState.value.metrics.contacts == 2 }
        assertEquals(2, vm.uiState.value.metrics.contacts)
    }

    /** A task due today counts in today's tasks and not in the deals' change, which the server's stats don't carry. */
    @Test
    fun todaysTasksAreNotTheDealsDelta() = runBlocking {
        val c = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent
        val session = c.sessionStoreProvider.get()
        session.clearSession()
        val token = StandInLogin.newToken()
        session.setAccessToken(token)
        StandInLogin.api(token).createReminder(ReminderCreateRequest("Call Sara", java.time.Instant.now().toString()))
        val vm = DashboardViewModel(session, c.dashboardRepositoryProvider.get(), c.crmRepositoryProvider.get(), c.syncRepositoryProvider.get())
        until { !vm.uiState.value.isLoading && !vm.uiState.value.isSyncing && vm.uiState.value.metrics.todayTasksTotal == 1 }
        assertEquals(1, vm.uiState.value.metrics.todayTasksTotal)
        assertEquals(0, vm.uiState.value.metrics.dealsDelta)
    }
}
