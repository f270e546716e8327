package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.AuthApiClient
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.Success
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import network.dto.SavedFilterCreateRequest
import network.dto.SavedFilterDto
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The CRM hub's contacts read again (CrmViewModel.loadCustomers: the first commit's LoadListCoroutine) once its saved filter is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsReloadTest {
    @Test
    fun deletedFilterReadsTheContactsAgain() = runBlocking {
        val crm = StandInCrm()
        crm.repository.getContactStatus("Nima", "09350000021")
        val filter = (ApiClient(crm.api, crm.json).createSavedFilter(SavedFilterCreateRequest("All", "contacts", emptyMap())) as Success<SavedFilterDto>).data
        val app = RuntimeEnvironment.getApplication()
        val session = SessionStore(app, crm.json, SecureTokenStore(app))
        val security = ExportSecurityStore()
        val viewModel = CrmViewModel(crm.repository, DatasetExporter(OkHttpClient(), session, security), AuthApiClient(crm.api, security, crm.json),
            session, DashboardRepository(crm.api, crm.db.dashboardDao(), crm.json), ApiClient(crm.api, crm.json), SavedStateHandle())
        crm.idleUntil { viewModel.uiState.value.contacts.isNotEmpty() && viewModel.uiState.value.savedFilters.isNotEmpty() }
        // A contact added elsewhere (the web workspace) after the list was read.
        crm.repository.getContactStatus("Hoda", "09350000022")
        // The hub's «حذف فیلتر» (StateRefreshCoroutine): the filter goes, and the contacts are read again.
        StateRefreshCoroutine(viewModel, filter.id).run()
        assertEquals(listOf("Hoda", "Nima"), viewModel.uiState.value.contacts.map { it.fullName })
    }
}
