/*
 * Builds a CrmViewModel over StandInCrm's repository, API and database, then invokes the
 * dispatcher twice on the same state. The first call has a blank name and must stop before any
 * request. The second call fixes only the name, and it must create the contact and close the
 * sheet.
 */
package app.dispatch

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.AuthApiClient
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.chat.ui.CrmViewModel
import app.chat.ui.StandInCrm
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The contacts screen's «ثبت سرنخ» runs the quick-lead dispatcher (ActionDispatcher 28): its own check first, then the lead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuickLeadDispatchTest {
    @Test
    fun blankNameIsRefusedThenTheLeadJoinsTheList() {
        val crm = StandInCrm()
        val app = RuntimeEnvironment.getApplication()
        val session = SessionStore(app, crm.json, SecureTokenStore(app))
        val security = ExportSecurityStore()
        val viewModel = CrmViewModel(crm.repository, DatasetExporter(OkHttpClient(), session, security), AuthApiClient(crm.api, security, crm.json),
            session, DashboardRepository(crm.api, crm.db.dashboardDao(), crm.json), ApiClient(crm.api, crm.json), SavedStateHandle())
        // Waits for the first load so the contacts count starts from a settled list.
        crm.idleUntil { !viewModel.uiState.value.isLoading }
        // A name of one space counts as missing, since the error follows.
        viewModel.state.update { it.copy(showQuickLeadSheet = true, name = " ", phone = "09350000011") }
        ActionDispatcher(viewModel as Any?).invoke()
        assertEquals("نام و تلفن الزامی است", viewModel.uiState.value.error)
        // No contact appears, so the check runs before anything is sent.
        assertEquals(0, viewModel.uiState.value.contacts.size)

        // The phone and the open sheet carry over from the first attempt.
        viewModel.state.update { it.copy(name = "Sara", error = null) }
        ActionDispatcher(viewModel as Any?).invoke()
        // Creation is asynchronous, so the list is polled until the new contact arrives.
        crm.idleUntil { viewModel.uiState.value.contacts.isNotEmpty() }
        assertEquals(listOf("Sara"), viewModel.uiState.value.contacts.map { it.fullName })
        assertEquals(false, viewModel.uiState.value.showQuickLeadSheet)
    }
}
