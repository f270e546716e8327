/*
 * Checks the dataset screen's filter sections after a filter has been applied and saved directly
 * through the view model. Both SavedFiltersSection2 variants are then composed, and the test
 * drives the pin and delete buttons. Data moves from the uploaded prices through
 * DatasetActionHandler's filter into listings, and from saveFilter into savedFilters. The clicks
 * then change savedFilters, and the composition mirrors them through holder. Every wait polls the
 * view model's state with until, settling the UI first wherever a click must run.
 */
package app.filing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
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
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import okhttp3.OkHttpClient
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
 * The dataset screen's filters and saved filters as its route draws them (SavedFiltersSection2 0 and 1, through
 * SavedFilterSheetContent's filterSheetContent and savedFilterList): the filter in use and "اعمال فیلتر", a saved
 * filter pinned, then deleted, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatasetSavedFiltersTest {
    @Test
    fun filterInUseShowsAndSavedFilterIsPinnedThenDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        // Each item carries its token as the title plus a price, so a min_price filter can split
        // the two.
        fun item(token: String, price: Long) = ExtractionItemDto(token, buildJsonObject { put("title", token); put("price", price) })
        val upload = runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(item("tokS1", 5_000_000_000), item("tokS2", 9_000_000_000))))
        }
        val datasetId = upload.data!!.jsonObject["dataset_id"]!!.jsonPrimitive.content
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val security = ExportSecurityStore()
        val vm = ExportViewModel(ItemRepository(api, db.datasetDao(), json), DatasetExporter(OkHttpClient(), SessionStore(app, json, SecureTokenStore(app)), security),
            AuthApiClient(api, security, json), ApiClient(api, json), SavedStateHandle(mapOf("datasetId" to datasetId)))
        until { vm.state.value.dataset != null && !vm.state.value.isLoading }
        // With min_price 8000000000, tokS1 at 5000000000 drops out and tokS2 at 9000000000 stays,
        // which the next wait checks.
        DatasetActionHandler(vm, datasetId, 0).invoke(FilterState(mapOf("min_price" to "8000000000")))
        until { !vm.state.value.isLoading && vm.state.value.listings.map { it.token } == listOf("tokS2") }
        // Saved only after the filtered load has finished, so the saved filter holds min_price.
        vm.saveFilter(datasetId)
        until { vm.state.value.savedFilters.size == 1 }
        // The controller is kept so the activity can be torn down at the end.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            val holder = remember { mutableStateOf(s) }
            holder.value = s
            Column {
                // Section 0 is composed only while a filter is in use, as it is here; section 1 is
                // always composed.
                if (s.filters.params.isNotEmpty()) Column { SavedFiltersSection2(vm, datasetId, holder, 0).invoke(currentComposer, 0) }
                Column { SavedFiltersSection2(vm, datasetId, holder, 1).invoke(currentComposer, 0) }
            }
        }
        Screen.settle(200)
        // The chip shows key, value and a close mark. "سنجاق" and "حذف" come from the single saved
        // filter's row.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("min_price: 8000000000 ✕", "اعمال فیلتر", "سنجاق", "حذف")))
        Screen.click(activity, "سنجاق")
        // Pinning sets the first saved filter's isPinned, and the row's button label then switches
        // to the unpin text checked below.
        until { Screen.settle(50); vm.state.value.savedFilters.firstOrNull()?.isPinned == true }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("برداشتن سنجاق"))
        Screen.click(activity, "حذف")
        until { Screen.settle(50); vm.state.value.savedFilters.isEmpty() }
        Screen.settle(200)
        // Once the list is empty, the unpin label must be gone with it.
        assertFalse(Screen.texts(activity).toString(), Screen.texts(activity).contains("برداشتن سنجاق"))
        // Moving the controller through pause, stop and destroy ends the activity and its
        // composition before the test returns.
        controller.pause().stop().destroy()
    }
}
