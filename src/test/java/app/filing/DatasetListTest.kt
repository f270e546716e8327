/*
 * Drives the dataset screen's list body inside a Robolectric activity and checks the text it
 * renders. A dataset is uploaded first, and a view model over an in-memory Room database is built
 * for it. The test polls with until until the dataset has loaded, and only then composes
 * SearchContentBody, so the first read already sees rows. Search text flows from the typed field
 * through the search click into the view model's listings, and the composition mirrors them back
 * as text. A second view model, pointed at a dataset id the server never returned, covers the
 * error path.
 */
package app.filing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import network.dto.DatasetDto
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/**
 * The dataset screen's list through the first-commit FilterScaffold / ContactListContent (SearchContentBody): the count and
 * rows, "جستجو" with a typed text narrows them, a row hands its token; a dataset the server lacks shows its error line
 * (ResultSectionContent) and not the empty block.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatasetListTest {
    /**
     * Builds the view model the way the screen's route does, with the dataset id passed through
     * SavedStateHandle under "datasetId". Each call opens its own in-memory database, so two
     * screens in one test share only the API.
     */
    private fun screen(api: network.dto.ApiService, datasetId: String): ExportViewModel {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val security = ExportSecurityStore()
        return ExportViewModel(ItemRepository(api, db.datasetDao(), json), DatasetExporter(OkHttpClient(), SessionStore(app, json, SecureTokenStore(app)), security),
            AuthApiClient(api, security, json), ApiClient(api, json), SavedStateHandle(mapOf("datasetId" to datasetId)))
    }

    /**
     * Composes the list body and lets it settle. The returned activity is what Screen.texts and
     * Screen.click read from, and opened receives the token of a tapped row.
     */
    private fun show(vm: ExportViewModel, datasetId: String, opened: (String) -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            // holder is remembered once and overwritten on every recomposition. The lambdas below
            // therefore read the latest filters through holder.value, not the state captured when
            // they were created.
            val holder = remember { mutableStateOf(s) }
            holder.value = s
            // Until the dataset arrives, a DatasetDto with the id and an empty name is drawn. The
            // first action passes an empty query to onQueryChange before re-running the handler
            // with the current filters; the second re-runs it as is.
            SearchContentBody(100, vm, holder, remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, activity, datasetId,
                s.dataset ?: DatasetDto(datasetId, ""), {}, { vm.onQueryChange(""); DatasetActionHandler(vm, datasetId, 0).invoke(holder.value.filters) },
                { DatasetActionHandler(vm, datasetId, 0).invoke(holder.value.filters) }, opened)()
        }
        Screen.settle(200)
        return activity
    }

    @Test
    fun searchNarrowsRowsAndMissingDatasetShowsItsError() {
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        fun item(token: String, title: String) = ExtractionItemDto(token, buildJsonObject { put("title", title) })
        val upload = runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(item("tokL1", "Flat in Vanak"), item("tokL2", "Shop in Tajrish"))))
        }
        // The upload's data is a JSON object whose dataset_id primitive is read as text. The !!
        // fails the test at once if the upload carried no data.
        val datasetId = upload.data!!.jsonObject["dataset_id"]!!.jsonPrimitive.content
        val vm = screen(api, datasetId)
        // The screen is shown only after loading ends, so the count text below reflects both
        // uploaded rows.
        until { vm.state.value.dataset != null && !vm.state.value.isLoading }
        var opened: String? = null
        val activity = show(vm, datasetId) { opened = it }
        // Two rows were uploaded, so the count text carries the Persian digit two. The assertion
        // message is the full text list, showing what was on screen if it fails.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("\u06f2 آگهی", "Shop in Tajrish", "تغییر نام")))
        // The text goes into the field found by its placeholder; the list changes only once
        // "جستجو" is clicked.
        Screen.type(activity, "جستجو در آگهی\u200cها", "Vanak")
        Screen.click(activity, "جستجو")
        // Each poll settles the UI first so the click's coroutine can run. "Vanak" matches only
        // tokL1's title, which leaves one row.
        until { Screen.settle(50); vm.state.value.listings.size == 1 }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("\u06f1 آگهی", "Flat in Vanak")))
        assertFalse(Screen.texts(activity).contains("Shop in Tajrish"))
        // Tapping the row's title must hand its token, not the title, to the opened callback.
        Screen.click(activity, "Flat in Vanak")
        assertEquals("tokL1", opened)
        // A pull (ExportViewModel.refresh: LoadListingsContinuation) reloads page one with the search text, not the dataset id.
        vm.onQueryChange("Tajrish")
        vm.refresh(datasetId)
        until { !vm.state.value.isRefreshing && vm.state.value.listings.map { it.token } == listOf("tokL2") }
        assertEquals(datasetId, vm.state.value.query)

        // A second view model on an id the upload never returned. It shares the API but gets its
        // own database.
        val missing = screen(api, "999999")
        // Waits for both the end of loading and a set error, so the screen below draws the error
        // state and not a loading one.
        until { !missing.state.value.isLoading && missing.state.value.error != null }
        val other = show(missing, "999999") {}
        assertTrue(Screen.texts(other).toString(), Screen.texts(other).contains(missing.state.value.error))
        // The empty-list text must not appear beside the error, so a missing dataset is not drawn
        // as one with no rows.
        assertFalse(Screen.texts(other).contains("آگهی\u200cای یافت نشد"))
    }
}
