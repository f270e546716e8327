/*
 * Tests CrmViewModel on Robolectric over a StandInCrm. Each test seeds contacts through the
 * repository, builds the view model with the private helper, then polls uiState with crm.idleUntil
 * until the asynchronous loads reach the expected shape before asserting. The tests cover the type
 * filter, saved filters, paging, CSV export, the import link and the contact card's actions. Loads
 * finish asynchronously, so the tests wait for one load to settle before starting the next, which
 * keeps a late result from overwriting a newer one.
 */
package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.AuthApiClient
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.export.ExportFormat
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.security.ExportSecurityStore
import app.dossier.share.ActionHolder
import androidx.activity.compose.setContent
import org.robolectric.Shadows.shadowOf

/** CRM hub (C3.I0, CrmViewModel): leads list and type filter, and a quick lead from the sheet joins the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrmHubTest {
    /** The hub's view model as the app's DI builds it, over [crm]'s stand-in. */
    private fun viewModel(crm: StandInCrm): CrmViewModel {
        val app = RuntimeEnvironment.getApplication()
        // The session's token store is the one the exporter reads, so the token saved on the next
        // line is the one the exporter uses.
        val session = SessionStore(app, crm.json, SecureTokenStore(app))
        session.tokenStore.saveTokens(crm.token, null) // the exporter reads the secure store first
        // The same ExportSecurityStore instance goes to both DatasetExporter and AuthApiClient, so
        // the two share its state.
        val security = ExportSecurityStore()
        // An empty SavedStateHandle means the view model starts with no route arguments.
        return CrmViewModel(crm.repository, DatasetExporter(OkHttpClient(), session, security), AuthApiClient(crm.api, security, crm.json),
            session, DashboardRepository(crm.api, crm.db.dashboardDao(), crm.json), ApiClient(crm.api, crm.json), SavedStateHandle())
    }

    @Test
    fun quickLeadJoinsTheList() = runBlocking {
        val crm = StandInCrm()
        // The contact is stored before the view model exists, so the list the view model loads by
        // itself, with no call from the test, already holds Nima.
        crm.repository.getContactStatus("Nima", "09350000006")
        val viewModel = viewModel(crm)
        crm.idleUntil { viewModel.uiState.value.contacts.isNotEmpty() }
        assertEquals(listOf("Nima"), viewModel.uiState.value.contacts.map { it.fullName })

        // No seeded contact has the seller type, so the list must empty out. The wait also
        // requires isLoading to be false, so an empty list seen mid-load does not end it.
        viewModel.updateFilter("seller", true)
        crm.idleUntil { viewModel.uiState.value.contacts.isEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals(0, viewModel.uiState.value.contacts.size)
        viewModel.updateFilter(null, false)
        // The cleared filter's load ends first, so it can't land after the quick lead's reload.
        crm.idleUntil { viewModel.uiState.value.contacts.size == 1 }
        // The quick-lead sheet's fields come from the state passed in, here the current uiState
        // with name and phone set.
        viewModel.createQuickLead(viewModel.uiState.value.copy(name = "Hoda", phone = "09350000007"))
        crm.idleUntil { viewModel.uiState.value.contacts.size == 2 }
        // The test expects the new lead first, ahead of the earlier contact.
        assertEquals(listOf("Hoda", "Nima"), viewModel.uiState.value.contacts.map { it.fullName })
    }

    @Test
    fun savedFilterIsListedAndApplied() = runBlocking {
        val crm = StandInCrm()
        crm.repository.getContactStatus("Nima", "09350000008")
        val viewModel = viewModel(crm)
        crm.idleUntil { viewModel.uiState.value.contacts.isNotEmpty() }
        // A name of only a space is refused at once: the error is read on the next line with no
        // wait.
        ContactFilterUpdater(viewModel, " ", mapOf("customer_type" to "seller")).update()
        assertEquals("فیلد name لازم است", viewModel.uiState.value.error)
        // The padded name is expected back trimmed, as the assertion on Sellers shows.
        ContactFilterUpdater(viewModel, " Sellers ", mapOf("customer_type" to "seller")).update()
        crm.idleUntil { viewModel.uiState.value.savedFilters.isNotEmpty() }
        assertEquals(listOf("Sellers"), viewModel.uiState.value.savedFilters.map { it.name })
        // Applying the saved filter takes its customer_type as the active type and reloads, so the
        // list empties as it did for the plain seller filter.
        viewModel.applySavedFilter(viewModel.uiState.value.savedFilters[0])
        crm.idleUntil { viewModel.uiState.value.contacts.isEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals("seller", viewModel.uiState.value.customerType)
        // Deleted (StateRefreshCoroutine), the applied filter is no longer the active one.
        StateRefreshCoroutine(viewModel, viewModel.uiState.value.activeSavedFilterId!!).run()
        assertEquals(null, viewModel.uiState.value.activeSavedFilterId)
    }

    @Test
    fun importChipOpensTheWorkspaceLink() {
        val crm = StandInCrm()
        val viewModel = viewModel(crm)
        // FilterChipActions case 2: the contacts file import through the web workspace's one-time link.
        FilterChipActions(viewModel, 2).invoke()
        // bridgeUrl starts null and is set once the one-time link has come back.
        crm.idleUntil { viewModel.uiState.value.bridgeUrl != null }
        // The import path arrives percent-encoded in the query string. The URL is also passed as
        // the message, so a failure prints it.
        assertTrue(viewModel.uiState.value.bridgeUrl!!, viewModel.uiState.value.bridgeUrl!!.contains("path=%2Fcrm%2Fcontacts%2Fimport"))
    }

    /** Scrolled near the end (observeAndLoadCoroutine hands the last visible row), the next page of 20 joins the list; far from it, nothing loads. */
    @Test
    fun nextPageLoadsNearTheEnd() = runBlocking {
        val crm = StandInCrm()
        // %04d pads the index to four digits, so lead 7 gets phone 09351000007 and the 23 phones
        // are all distinct.
        repeat(23) { crm.repository.getContactStatus("Lead $it", "0935100%04d".format(it)) }
        val viewModel = viewModel(crm)
        // The first page stops at 20 of the 23 contacts.
        crm.idleUntil { viewModel.uiState.value.contacts.size == 20 }
        // Row 5 is far from the end of 20 rows, so no load starts. The page is read at once and is
        // still 1.
        viewModel.loadMoreIfNeeded(5)
        assertEquals(1, viewModel.uiState.value.page)
        // Row 18 is near the end, so the next page brings the other 3 rows (20 + 3 = 23), after
        // which hasMore is expected false.
        viewModel.loadMoreIfNeeded(18)
        crm.idleUntil { viewModel.uiState.value.contacts.size == 23 }
        assertEquals(false, viewModel.uiState.value.hasMore)
    }

    /** The export sheet's format (exportContacts): UiActionTask kind 6 closes the sheet, ContactsExportJob downloads the searched contacts. */
    @Test
    fun exportRunsThroughTheSheetsFormat() = runBlocking {
        val crm = StandInCrm()
        crm.repository.getContactStatus("Nima", "09350000011")
        crm.repository.getContactStatus("Hoda", "09350000012")
        val viewModel = viewModel(crm)
        // The search narrows the list, and so the export, to Nima alone.
        viewModel.onSearchQueryChange("Nima")
        crm.idleUntil { viewModel.uiState.value.contacts.size == 1 }
        // The sheet is opened by writing the state directly, so the test can check that
        // exportContacts closes it.
        viewModel.state.value = viewModel.state.value.copy(showExportSheet = true)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val app = RuntimeEnvironment.getApplication()
        viewModel.exportContacts(app, ExportFormat.CSV)
        // The sheet state is read with no wait, so exportContacts closes the sheet and clears
        // pendingExportFormat before it returns.
        assertEquals(false, viewModel.uiState.value.showExportSheet)
        assertEquals(null, viewModel.uiState.value.pendingExportFormat)
        // Waiting on either field ends the wait on a failed export too. On success the ready
        // message is kept in filterName.
        crm.idleUntil { viewModel.uiState.value.filterName != null || viewModel.uiState.value.error != null }
        assertEquals("فایل CSV آماده شد", viewModel.uiState.value.filterName)
        // The file sits in the external Downloads directory, or in cacheDir when
        // getExternalFilesDir returns null.
        val file = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: app.cacheDir, "crm_contacts.csv")
        // The header line is dropped, and column 1 of each row holds the name; only Nima passed
        // the search.
        assertEquals(listOf("Nima"), file.readLines().drop(1).map { it.split(",")[1] })
    }

    /** A contact's card in the list (ChatListContent's rows: ChatContentLambda kind 1): SMS and call reach the contact's phone, the card opens the contact. */
    @Test
    fun contactCardCallsAndOpensTheContact() {
        val crm = StandInCrm()
        // This test is not wrapped in runBlocking, so the suspending seed call gets its own.
        runBlocking { crm.repository.getContactStatus("Sara", "09351112233") }
        val viewModel = viewModel(crm)
        crm.idleUntil { viewModel.uiState.value.contacts.isNotEmpty() }
        // A real ComponentActivity lets setContent compose, and lets shadowOf read the intents
        // that the card's buttons start.
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        var opened: Any? = null
        activity.setContent {
            val holder = ActionHolder(androidx.compose.ui.platform.LocalHapticFeedback.current)
            val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            val screen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(viewModel.uiState.value) }
            val pin = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Pair<Long?, Int>>(null to 0) }
            androidx.compose.foundation.lazy.LazyColumn {
                // ChatListContent returns a LazyListScope lambda, applied to this to add the rows.
                // The lambda that sets opened records what the card hands over on a tap.
                ChatListContent(false, false, viewModel.uiState.value.contacts, {}, {}, {}, screen, false, text, viewModel, pin, text, text, text, text,
                    {}, { opened = it }, holder, activity)(this)
            }
        }
        start.Screen.settle(300)
        start.Screen.click(activity, "پیامک")
        // nextStartedActivity hands back the started intents one by one in order, so each click is
        // checked against its own intent.
        assertEquals("smsto:09351112233", shadowOf(activity).nextStartedActivity.dataString)
        start.Screen.click(activity, "تماس")
        assertEquals("tel:09351112233", shadowOf(activity).nextStartedActivity.dataString)
        start.Screen.click(activity, "Sara")
        // The card hands over the id of the list's single contact.
        assertEquals(viewModel.uiState.value.contacts.single().id, opened)
    }
}
