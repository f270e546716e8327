package app.sheet

import app.filing.FilingListViewModel
import app.filing.ScreenContent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.room.Room
import app.api.ItemRepository
import app.api.AuthApiClient
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.NetworkModule
import app.api.StandInLogin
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/** The filing tab's data set rows (PickerContentBuilder): the listings' count is the first-commit label IndexLabelLambda (kind 3, «N آگهی»), then the city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatasetCountLabelTest {
    @Test
    fun rowShowsItsListingCount() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val token = StandInLogin.newToken()
        val api = StandInLogin.api(token)
        // One timestamp string is used as both timestamps of the upload.
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            // Two items go into one upload with one city and category, so the dataset is expected
            // to count 2 listings.
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(ExtractionItemDto("tokCount1", buildJsonObject { put("title", "Flat in Zafar") }),
                    ExtractionItemDto("tokCount2", buildJsonObject { put("title", "Flat in Vanak") }))))
        }
        // An in-memory database starts empty for each run and is closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val session = SessionStore(app, json, SecureTokenStore(app))
        // The token is stored in the session before the view model and exporter are built from it.
        session.tokenStore.saveTokens(token, null)
        val security = ExportSecurityStore()
        val home = FilingListViewModel(ItemRepository(api, db.datasetDao(), json), DatasetExporter(OkHttpClient(), session, security),
            AuthApiClient(api, security, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // The view model loads asynchronously, so drawing waits until at least one dataset is in
        // its state.
        until { home.uiState.value.datasets.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = home.uiState.collectAsState().value
            // The holder is remembered across recompositions and refreshed with the newest state
            // on each one, so ScreenContent always reads the current value.
            val holder = remember { mutableStateOf(s) }
            holder.value = s
            // One shared holder that starts as null fills every state parameter this test does not
            // exercise.
            val none = remember { mutableStateOf<Any?>(null) }
            // ScreenContent returns a composable lambda. The test invokes it directly with empty
            // padding, the current composer and 0.
            ScreenContent(home, holder, none, none, none, remember { mutableStateOf<Any?>("فایلینگ") }, none, s.datasets,
                {}, {}, {}, {}, {}).invoke(PaddingValues(), currentComposer, 0)
        }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("2 آگهی"))
        db.close()
    }
}
