package app.dashboard

import app.api.StandInLogin
import app.di.AppComponent
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.dto.LicenseDto
import network.dto.QuickLeadRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInUser.until

/** The home dashboard through the app's own classes: a new lead counts, and the licence the server reports replaces the stored one. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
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
        assertEquals(false, vm.uiState.value.config.active)
        assertEquals(false, session.licenseConfig.first().licenseActive)
    }
}
