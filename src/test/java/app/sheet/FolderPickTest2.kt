/*
 * Uploads two extractions through the API, two items for apartment-sell and one for
 * apartment-rent. FilingSearchViewModel then loads them as datasets and FilingSearchSection is
 * drawn. Clicking the two-item dataset by name must show a count line ending «آگهی در این پوشه»
 * and a «تغییر پوشه» button. Clicking that button must leave selectedDatasetIds empty.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.room.Room
import app.api.ApiClient
import app.api.ItemRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.filing.FilingSearchViewModel
import app.filing.FilingSearchSection
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/** The listing search's picked folder (FolderPickerContent in FilingSearchSection): a picked dataset shows with its count; "تغییر پوشه" clears the pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FolderPickTest2 {
    @Test
    fun pickedDatasetLandsInSearchForm() {
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        // One timestamp serves as both time arguments of both uploads.
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            // Each upload becomes its own dataset, as the wait for two datasets below shows.
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(ExtractionItemDto("tokF1", buildJsonObject { put("title", "Flat in Vanak") }), ExtractionItemDto("tokF2", buildJsonObject { put("title", "Flat in Punak") }))))
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-rent"), now, now,
                listOf(ExtractionItemDto("tokF3", buildJsonObject { put("title", "Flat in Tajrish") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        // The in-memory database backs the repository's dataset DAO, so nothing persists between
        // tests.
        val search = FilingSearchViewModel(ItemRepository(api, db.datasetDao(), json), ApiClient(api, json))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Delegating with by makes st the current value, so the section recomposes on each state
        // change.
        activity.setContent { val st by search.state.collectAsState(); FilingSearchSection(search, st) {} }
        // Settles between polls so the view model's load and the UI both advance.
        until { Screen.settle(50); search.state.value.datasets.size == 2 }
        // The dataset is found by itemCount rather than position, since the test does not fix
        // their order.
        val first = search.state.value.datasets.first { it.itemCount == 2 }
        Screen.settle(200)
        Screen.click(activity, first.name)
        Screen.settle(200)
        // The failure message dumps every text on screen.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).any { it.endsWith("آگهی در این پوشه") } && Screen.texts(activity).contains("تغییر پوشه"))
        Screen.click(activity, "تغییر پوشه")
        Screen.settle(200)
        // An empty set means no dataset remains picked after «تغییر پوشه».
        assertEquals(emptySet<Long>(), search.state.value.selectedDatasetIds)
    }
}
