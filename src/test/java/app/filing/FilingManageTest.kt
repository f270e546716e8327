/*
 * Runs the filing list's manage flow on FilingListViewModel and the export check on
 * ExportSecurityViewModel, both over one API login and an in-memory database. The favourite, note
 * and rename calls go straight to ItemRepository, and each result is cast to Success, so any other
 * result fails with a cast error. Export is attempted only after the password and code exchange
 * reaches navigateHome. DatasetUpdateAction with 0, then with 1, runs on the dataset before the
 * export call and the delete confirmation respectively.
 */
package app.filing

import androidx.room.Room
import app.api.ItemRepository
import app.api.AuthApiClient
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import app.auth.ui.ExportSecurityViewModel
import app.export.ExportFormat
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import network.dto.ListingMetaUpdateRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandIn
import standin.StandInUser.until

/**
 * The filing tab's jobs as its routes run them: a listing's favourite and note, the dataset's
 * rename, the export behind the password and one-time code, and the delete (stand-in API).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilingManageTest {
    @Test
    fun renameExportAndDeleteDataset() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        // The phone is kept because the one-time code is later looked up by it.
        val phone = StandInLogin.newPhone()
        val token = StandInLogin.newToken(phone)
        val api = StandInLogin.api(token)
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(ExtractionItemDto("tokManage1", buildJsonObject { put("title", "Flat in Tajrish") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val filing = ItemRepository(api, db.datasetDao(), json)
        val session = SessionStore(app, json, SecureTokenStore(app))
        session.tokenStore.saveTokens(token, null) // the app reads the secure store first; the JVM-wide DataStore may be busy with earlier tests
        val security = ExportSecurityStore()
        val auth = AuthApiClient(api, security, json)
        val home = FilingListViewModel(filing, DatasetExporter(OkHttpClient(), session, security), auth, session, DashboardRepository(api, db.dashboardDao(), json))
        // The list loads on construction; single() then fails unless exactly one dataset came
        // back.
        until { home.uiState.value.datasets.isNotEmpty() }
        val dataset = home.uiState.value.datasets.single()
        runBlocking {
            assertTrue((filing.favoriteListing("tokManage1") as Success).data.meta!!.isFavorite)
            assertEquals("call", (filing.updateListingMeta("tokManage1", ListingMetaUpdateRequest(note = "call")) as Success).data.meta!!.note)
            assertEquals("Tajrish", (filing.renameDataset(dataset.id, "Tajrish") as Success).data.name)
        }
        val check = ExportSecurityViewModel(auth)
        // The password is entered and submitted with the keyboard action. The next wait needs both
        // a password challenge and an idle state before a code can go in.
        check.onPinChange("secret123")
        check.onPrimaryKeyboardAction()
        until { check.state.value.passwordChallenge != null && !check.state.value.isLoading }
        // lastCode gives the code last issued for this phone; the !! fails the test if there is
        // none.
        check.onCodeChange(ApiStandIn.lastCode(phone)!!)
        check.onPrimaryKeyboardAction()
        until { check.state.value.navigateHome }
        DatasetUpdateAction(home, dataset, 0).invoke()
        // The wait below is on exportMessage alone, so it ends as soon as any message is set.
        home.exportDataset(app, ExportFormat.CSV)
        until { home.uiState.value.exportMessage != null }
        DatasetUpdateAction(home, dataset, 1).invoke()
        home.confirmDelete()
        until { home.uiState.value.deleteMessage != null }
        // With the only dataset deleted, the list is empty.
        assertEquals(emptyList<Any>(), home.uiState.value.datasets)
    }
}
