/*
 * Opens CustomerFormViewModel the way a route with openCreate and a customerId would, for a
 * contact seeded through StandInCrm. The test waits until both the deal contacts and the customers
 * have loaded, then checks that the deal form has that contact chosen. Last, saving with no deal
 * title must set the title error.
 */
package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.Success
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Customer form (CustomerFormViewModel): opened for a contact, the deal form has it chosen and its contacts loaded, and a deal needs a title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerFormTest {
    @Test
    fun dealFormForAContact() = runBlocking {
        val crm = StandInCrm()
        // The cast to Success fails the test right here if the contact was not created.
        val contact = (crm.repository.getContactStatus("Leila", "09350000008") as Success).data
        val app = RuntimeEnvironment.getApplication()
        val session = SessionStore(app, crm.json, SecureTokenStore(app))
        session.tokenStore.saveTokens(crm.token, null) // so refreshSession (main thread) edits no DataStore
        val viewModel = CustomerFormViewModel(CabinetRepository(app, crm.api, crm.json), crm.repository, ApiClient(crm.api, crm.json),
            session, DashboardRepository(crm.api, crm.db.dashboardDao(), crm.json),
            SavedStateHandle(mapOf("openCreate" to true, "customerId" to contact.id)))
        // The wait covers both lists, because each one fills separately in uiState.
        crm.idleUntil { viewModel.uiState.value.dealContacts.isNotEmpty() && viewModel.uiState.value.customers.isNotEmpty() }
        val state = viewModel.uiState.value
        assertEquals(true, state.dealMode)
        assertEquals(contact.id, state.dealCustomerId)
        assertEquals(listOf("Leila"), state.customers.map { it.fullName })

        // The title was never set. The error is read with no wait, so the check happens before any
        // request.
        viewModel.saveForm(false)
        assertEquals("\u0639\u0646\u0648\u0627\u0646 \u0645\u0639\u0627\u0645\u0644\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a", viewModel.uiState.value.errorMessage)
    }
}
