/*
 * Exercises FilingSearchViewModel without a UI. The test writes the query into mutableState, calls
 * loadListings or another action, and polls state with until for the outcome. The first test
 * carries one search through the saved filter lifecycle, then the map mode and a narrowed dataset
 * choice. Each of those steps starts from the state the previous one left. The second test checks
 * that paging appends the next page without repeats.
 */
package app.filing

import androidx.room.Room
import app.api.ApiClient
import app.api.ItemRepository
import app.api.NetworkModule
import app.api.StandInLogin
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until

/**
 * The listing search of the filing tab (FilingSearchViewModel): a search saved under no name is
 * refused by the server, under a name it is listed (FetchListingsContinuation), applied and
 * deleted (ClearActiveFilterAction); a consultant's listing comes with the retention warning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilingSearchTest {
    @Test
    fun savedFiltersAndRetentionWarning() {
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now, listOf(
                ExtractionItemDto("tokS1", buildJsonObject { put("title", "Flat in Vanak"); put("business_type", "personal"); put("latitude", 35.757); put("longitude", 51.409) }),
                ExtractionItemDto("tokS2", buildJsonObject { put("title", "Flat in Punak"); put("business_type", "real-estate") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val search = FilingSearchViewModel(ItemRepository(api, db.datasetDao(), json), ApiClient(api, json))
        // Writing mutableState directly sets the query without a text field; loadListings(refresh
        // = true) then loads from the start.
        search.mutableState.value = search.state.value.copy(query = "Flat")
        search.loadListings(refresh = true)
        until { search.state.value.listings.size == 2 }
        // The personal listing tokS1 comes back as active, and the real-estate tokS2 as warning.
        assertEquals(mapOf("tokS1" to "active", "tokS2" to "warning"), search.state.value.listings.associate { it.token to it.retention?.status })
        // An empty name is sent as is, and the server's refusal arrives as the snackbar message.
        search.saveFilter("")
        until { search.state.value.snackbarMessage != null }
        assertEquals("فیلد name لازم است", search.state.value.snackbarMessage)
        search.saveFilter("Flats")
        until { search.state.value.savedFilters.isNotEmpty() }
        val saved = search.state.value.savedFilters.single()
        // The saved filter keeps the query under the q parameter.
        assertEquals("Flats" to "Flat", saved.name to saved.params["q"])
        // The query is cleared first, so the wait below proves applySavedFilter restored "Flat"
        // from the saved params.
        search.mutableState.value = search.state.value.copy(query = "")
        search.applySavedFilter(saved)
        until { search.state.value.query == "Flat" && search.state.value.listings.size == 2 }
        // Deleting the applied filter must also clear activeSavedFilterId.
        search.deleteSavedFilter(saved)
        until { search.state.value.savedFilters.isEmpty() && search.state.value.activeSavedFilterId == null }
        // The map mode loads through startLoad's ExportDatasetsContinuation; a moved map reloads its bounds.
        search.setViewMode(ViewMode.MAP)
        // Only tokS1 has coordinates, so one marker; mapLoading being false means the load has
        // finished.
        until { search.state.value.mapData?.markers?.size == 1 && !search.state.value.mapLoading }
        // None of the viewport's values come near tokS1's 35.757, 51.409, so the reload for these
        // bounds must return no markers.
        search.onMapViewportChanged(app.crm.propertymap.MapViewportState(30.0, 29.0, 50.0, 49.0, 12.0, 29.5, 49.5))
        until { start.Screen.settle(50); search.state.value.mapData?.markers?.isEmpty() == true }
        assertEquals(0, search.state.value.mapData!!.markers.size)
        // The search kept to one dataset: LoadFilingDatasetsAction lists the datasets, the chosen ids go as dataset_ids.
        val second = runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-rent"), now, now, listOf(
                ExtractionItemDto("tokS3", buildJsonObject { put("title", "Flat in Tajrish"); put("business_type", "personal") }))))
        }.data!!.jsonObject["dataset_id"]!!.jsonPrimitive.content
        // A second upload in another category makes a second dataset; the suspend action then
        // fills datasets with both.
        runBlocking { LoadFilingDatasetsAction(search).execute() }
        assertEquals(2, search.state.value.datasets.size)
        // The query matches all three titles, so only the chosen dataset id, passed as a Long, can
        // limit the result to tokS3.
        search.mutableState.value = search.state.value.copy(query = "Flat", selectedDatasetIds = setOf(second.toLong()))
        search.loadListings(refresh = true)
        until { search.state.value.listings.map { it.token } == listOf("tokS3") }
    }

    @Test
    fun moreListingsBringTheNextPage() {
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            // 31 listings are uploaded, one more than the first page holds.
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                (1..31).map { ExtractionItemDto("tokP$it", buildJsonObject { put("title", "Flat $it"); put("business_type", "personal") }) }))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val search = FilingSearchViewModel(ItemRepository(api, db.datasetDao(), json), ApiClient(api, json))
        search.mutableState.value = search.state.value.copy(query = "Flat")
        search.loadListings(refresh = true)
        // The first page is full at 30, and hasMore is set because one listing is left.
        until { search.state.value.listings.size == 30 && search.state.value.hasMore }
        // Without refresh, the call loads the next page.
        search.loadListings()
        until { !search.state.value.isLoadingMore }
        // 31 distinct tokens across 31 rows means the second page's one listing was appended and
        // nothing was repeated.
        assertEquals(31, search.state.value.listings.map { it.token }.distinct().size)
        assertEquals(31, search.state.value.listings.size)
    }
}
