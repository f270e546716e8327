/*
 * Checks that one listing uploaded through the api reaches each filing view model that reads it.
 * The first test learns the new data set from the home list, opens it in the export, map and
 * insights view models through one SavedStateHandle, finds the listing by search and opens it by
 * its token in the detail view model. The second test calls ItemRepository.fetchCachedDatasets
 * directly and expects the upload's category back as the data set's subcategory. Each test builds
 * its own in-memory Room database, so no row cached by one is seen by the other.
 */
package app.filing

import app.api.ReminderRepository
import androidx.room.Room
import app.api.ItemRepository
import app.api.AuthApiClient
import app.api.CabinetRepository
import app.api.CrmRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.ApiClient
import app.api.NetworkModule
import androidx.lifecycle.SavedStateHandle
import app.chat.ui.FilingViewModel
import app.crm.propertymap.DatasetViewModel
import app.insights.ui.DatasetInsightsViewModel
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
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import standin.StandInUser
import standin.StandInUser.until

/**
 * Listings uploaded to ApiStandIn make a dataset in the filing home (N3.k) that opens in its
 * screen, map and insights (Q3.s), are found by the filing search (C3.u3) and open in the listing
 * detail (FilingDetailViewModel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilingTest {
    @Test
    fun uploadedListingsShowInDatasetsAndSearch() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        // Every repository and view model below reads through this one api, so all of them see the
        // upload made with it.
        val api = StandInUser.api()
        val now = java.time.OffsetDateTime.now().toString()
        // The upload is awaited so the data set exists before any view model starts loading.
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(ExtractionItemDto("tokVanak1", buildJsonObject { put("title", "Flat in Vanak") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val filing = ItemRepository(api, db.datasetDao(), json)
        val session = SessionStore(app, json, SecureTokenStore(app))
        val security = ExportSecurityStore()
        // The home list view model is used only to learn the new data set's id and name.
        val home = FilingListViewModel(filing, DatasetExporter(OkHttpClient(), session, security), AuthApiClient(api, security, json),
            session, DashboardRepository(api, db.dashboardDao(), json))
        until { home.uiState.value.datasets.isNotEmpty() }
        val dataset = home.uiState.value.datasets.single()
        // One uploaded item gives an itemCount of 1.
        assertEquals(1, dataset.itemCount)
        // One handle carrying datasetId feeds all three view models, so each must load the same
        // data set.
        val args = SavedStateHandle(mapOf("datasetId" to dataset.id))
        val screen = ExportViewModel(filing, DatasetExporter(OkHttpClient(), session, security), AuthApiClient(api, security, json), ApiClient(api, json), args)
        val map = DatasetViewModel(filing, args)
        val insights = DatasetInsightsViewModel(filing, args)
        // The three view models load independently; until waits for all three before their fields
        // are compared.
        until { screen.state.value.dataset != null && map.uiState.value.mapData != null && insights.uiState.value.insights != null }
        // The export view model exposes the name as datasetName, which must equal the home list's
        // name.
        assertEquals(dataset.name, screen.state.value.datasetName)
        assertEquals(dataset.id, map.uiState.value.mapData?.dataset?.id)
        assertEquals(dataset.id, insights.uiState.value.insights?.dataset?.id)
        // The query "Vanak" is only part of the uploaded title; the single hit must carry that
        // title in full.
        val search = FilingViewModel(filing)
        search.search("Vanak")
        until { search.stateFlow.value.listings.isNotEmpty() }
        assertEquals("Flat in Vanak", search.stateFlow.value.listings.single().title)
        // The CRM repository exists here only because the detail view model takes one; its
        // reminder scheduler shares the same database and api.
        val crm = CrmRepository(app, api, db.contactDao(), db.pendingOperationDao(), ReminderAlarmScheduler(app, db.reminderDao(), api, json), ReminderStore(app), json)
        // The detail view model is keyed by "token", the item token given at upload, not by the
        // data set id.
        val detail = FilingDetailViewModel(filing, crm, CabinetRepository(app, api, json), ApiClient(api, json), ReminderRepository(api, json), SavedStateHandle(mapOf("token" to "tokVanak1")))
        until { detail.state.value.filing != null }
        assertEquals("Flat in Vanak", detail.state.value.filing?.title)
    }

    /** A data set's sub-category, which the server sends under "sub_category", reaches the app. */
    @Test
    fun datasetKeepsItsSubcategory() {
        val api = StandInUser.api()
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            // The upload's category, apartment-rent, is the value expected back as the
            // subcategory.
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-rent"), now, now,
                listOf(ExtractionItemDto("tokSubcat1", buildJsonObject { put("title", "Flat in Tajrish") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        // The repository is called without any view model, with arguments 1 and 20; the cast to
        // Success throws and fails the test on any other result.
        val datasets = runBlocking { ItemRepository(api, db.datasetDao(), NetworkModule.provideJson()).fetchCachedDatasets(1, 20) } as app.api.Success
        // single() fails unless exactly one data set comes back.
        assertEquals("apartment-rent", datasets.data.items.single().subcategory)
    }
}
