/*
 * Uploads small listing sets under a fresh token and drives the dataset and filing-search view
 * models through the same action objects their screens call, with no UI drawn. Filters live as a
 * FilterState in each view model's state; the tests set form fields or state directly, invoke an
 * action, and poll with until for the server's filtered listings.
 */
package app.filing

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.ApiClient
import app.api.ItemRepository
import app.api.AuthApiClient
import app.api.DatasetExporter
import app.api.NetworkModule
import app.api.StandInLogin
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import standin.StandInUser.until

/**
 * The dataset's filter form (FilterFormController, LayoutContent over buildFormState) and its saved filters
 * (SavedFiltersSection2's pin and delete references, StateActionHandler 4/5) against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatasetFiltersTest {
    @Test
    fun filterFormNarrowsAndSavedFilterIsPinnedThenDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        // Prices and areas: tokF1 5,000,000,000 at 60, tokF2 9,000,000,000 at 85, tokF3
        // 15,000,000,000 at 120.
        fun item(token: String, price: Long, area: Int) = ExtractionItemDto(token, buildJsonObject { put("title", token); put("price", price); put("size", area) })
        val upload = runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(item("tokF1", 5_000_000_000, 60), item("tokF2", 9_000_000_000, 85), item("tokF3", 15_000_000_000, 120))))
        }
        // The upload answer's dataset_id is the id the export screen loads through its
        // SavedStateHandle.
        val datasetId = upload.data!!.jsonObject["dataset_id"]!!.jsonPrimitive.content
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val security = ExportSecurityStore()
        val screen = ExportViewModel(ItemRepository(api, db.datasetDao(), json), DatasetExporter(OkHttpClient(), SessionStore(app, json, SecureTokenStore(app)), security),
            AuthApiClient(api, security, json), ApiClient(api, json), SavedStateHandle(mapOf("datasetId" to datasetId)))
        // The form is used only after the dataset has loaded.
        until { screen.state.value.dataset != null && !screen.state.value.isLoading }
        // A blank form sends no filter; a price floor and an area ceiling keep the one listing between them.
        val form = mutableStateOf(FilterState())
        // Six range fields; the asserts below show index 0 feeds min_price and index 3 feeds
        // max_area.
        val ranges = List(6) { mutableStateOf("") }
        var closed = false
        // The confirm submits the form through DatasetActionHandler kind 0 for this dataset and
        // calls the close callback.
        val confirm = LayoutContent({ f: FilterState -> DatasetActionHandler(screen, datasetId, 0).invoke(f) }, { closed = true }, form, ranges[0], ranges[1], ranges[2], ranges[3], ranges[4], ranges[5])
        confirm.invoke()
        assertEquals(emptyMap<String, String>(), screen.state.value.filters.params)
        ranges[0].value = "8000000000"; ranges[3].value = " 100 "
        confirm.invoke()
        // Worked: a minimum of 8,000,000,000 drops tokF1 at 5,000,000,000, a maximum area of 100
        // drops tokF3 at 120, leaving tokF2 at 9,000,000,000 and 85.
        until { !screen.state.value.isLoading && screen.state.value.listings.map { it.token } == listOf("tokF2") }
        // The area typed with spaces is sent as 100, so fields are trimmed before they become
        // params.
        assertEquals(mapOf("min_price" to "8000000000", "max_area" to "100"), screen.state.value.filters.params)
        assertEquals(true, closed)
        // The clear (FilterFormController 1) empties the fields and runs the search without filters.
        FilterFormController({ screen.applyDefaultFilters(datasetId) }, form, ranges[0], ranges[1], ranges[2], ranges[3], ranges[4], ranges[5], 1).invoke()
        until { !screen.state.value.isLoading && screen.state.value.listings.size == 3 }
        assertEquals("", ranges[0].value)
        // A saved filter pinned, then deleted, through the dataset screen's references.
        screen.saveFilter(datasetId)
        until { screen.state.value.savedFilters.size == 1 }
        // The handler is bound to the view model method named here; kind 4 pins and kind 5 below
        // deletes the entry it is given.
        StateActionHandler(1, screen, ExportViewModel::class.java, "pinSavedFilter", "pinSavedFilter(J)V", 0, 4).invoke(screen.state.value.savedFilters[0])
        until { screen.state.value.savedFilters.firstOrNull()?.isPinned == true }
        StateActionHandler(1, screen, ExportViewModel::class.java, "deleteSavedFilter", "deleteSavedFilter(J)V", 0, 5).invoke(screen.state.value.savedFilters[0])
        until { screen.state.value.savedFilters.isEmpty() }
    }

    @Test
    fun searchFiltersApplyOnceAndSavedQueryComesBack() {
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(ExtractionItemDto("tokG1", buildJsonObject { put("title", "Flat A"); put("price", 5_000_000_000) }),
                    ExtractionItemDto("tokG2", buildJsonObject { put("title", "Flat B"); put("price", 9_000_000_000) }))))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val search = FilingSearchViewModel(ItemRepository(api, db.datasetDao(), json), ApiClient(api, json))
        // Casts each job object to a suspend block on CoroutineScope and runs it to the end on
        // this thread.
        fun run(job: Any) = runBlocking { @Suppress("UNCHECKED_CAST") (job as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this) }
        // A restored query is put back only while the search has none.
        run(SaveFilterNameUpdate("Flat", search, null))
        until { search.state.value.listings.size == 2 }
        // This second restore is ignored because the search already holds Flat.
        run(SaveFilterNameUpdate("Other", search, null))
        assertEquals("Flat", search.state.value.query)
        // Filters not yet applied are marked applied and searched; with apply false nothing happens.
        search.mutableState.value = search.state.value.copy(filters = FilterState(mapOf("max_price" to "6000000000")))
        run(FilterApplyCoroutine(search, null, false))
        // Checked at once: apply false leaves the filter unapplied.
        assertEquals(false, search.state.value.filters.applied)
        run(FilterApplyCoroutine(search, null, true))
        // Only tokG1 at 5,000,000,000 is under the 6,000,000,000 ceiling; tokG2 at 9,000,000,000
        // is dropped.
        until { search.state.value.listings.map { it.token } == listOf("tokG1") }
        assertEquals(true, search.state.value.filters.applied)
    }
}
