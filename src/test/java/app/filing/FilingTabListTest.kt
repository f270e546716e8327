/*
 * Drives the filing tab's list against the api from StandInLogin. One listing is uploaded so the
 * list holds a single data set. A FilingListViewModel built on an in-memory Room database loads
 * it, and ScreenContent renders that state in a bare activity. The open and export lambdas only
 * record what they receive, so each row click is checked through them. The delete button is
 * pressed twice: first the question is cancelled, then the deletion is confirmed and the view
 * model's list must empty.
 */
package app.filing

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

/**
 * The filing tab's list through the first-commit ScreenContent / FilterSectionContent 1 (PickerContentBuilder): a data set's
 * row opens it by id and hands it to the export; its delete asks first, "انصراف" drops the question, "تأیید حذف" deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilingTabListTest {
    @Test
    fun datasetRowOpensExportsAndDeletesAfterItsQuestion() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        // Each test takes a new token; the single() call below needs this token's list to hold
        // just the data set this upload makes.
        val token = StandInLogin.newToken()
        val api = StandInLogin.api(token)
        // The same timestamp fills both time fields of the upload request.
        val now = java.time.OffsetDateTime.now().toString()
        // runBlocking makes the upload finish before the view model exists, so the wait below
        // covers only the view model's own load.
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(ExtractionItemDto("tokTab1", buildJsonObject { put("title", "Flat in Zafar") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val session = SessionStore(app, json, SecureTokenStore(app))
        // The session gets the token the api was made with and no refresh token, so the exporter
        // and auth client share the uploading user's session.
        session.tokenStore.saveTokens(token, null)
        val security = ExportSecurityStore()
        val home = FilingListViewModel(ItemRepository(api, db.datasetDao(), json), DatasetExporter(OkHttpClient(), session, security),
            AuthApiClient(api, security, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // The view model loads on its own; until polls until the list fills, and single() then
        // fails the test unless exactly one data set came back.
        until { home.uiState.value.datasets.isNotEmpty() }
        val dataset = home.uiState.value.datasets.single()
        var opened: String? = null
        var exported: Any? = null
        // setup() brings the bare activity up to resumed so setContent can compose into it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = home.uiState.collectAsState().value
            // ScreenContent reads a MutableState, so the collected value is copied into a
            // remembered holder on every recomposition; without the assignment the holder would
            // keep the first, empty state and never show the loaded data set.
            val holder = remember { mutableStateOf(s) }
            holder.value = s
            // One shared null state fills every slot this test does not drive.
            val none = remember { mutableStateOf<Any?>(null) }
            // Reload, refresh and confirmDelete go to the view model, while the open and export
            // callbacks only store their argument for the asserts below.
            ScreenContent(home, holder, none, none, none, remember { mutableStateOf<Any?>("فایلینگ") }, none, s.datasets,
                { home.loadDatasets(refresh = false) }, { home.refresh() }, { home.confirmDelete() }, { opened = it }, { exported = it })
                .invoke(PaddingValues(), currentComposer, 0)
        }
        // Each settle gives composition time to draw before texts are read or clicked.
        Screen.settle(200)
        // The message lists every text on screen, so a failure shows what was drawn instead of the
        // name.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains(dataset.name))
        Screen.click(activity, "مشاهده آگهی\u200cها")
        // The open callback receives the data set's id, not the data set itself.
        assertEquals(dataset.id, opened)
        Screen.click(activity, "خروجی Excel / JSON")
        // The export callback receives the whole data set, compared by equals with the view
        // model's copy.
        assertEquals(dataset, exported)
        Screen.click(activity, "حذف فایل")
        Screen.settle(200)
        // First round: the question is cancelled and must leave the screen.
        Screen.click(activity, "انصراف")
        Screen.settle(200)
        // The question's text ends in "حذف شود؟", so no text with that ending means the question
        // is closed.
        assertTrue(Screen.texts(activity).none { it.endsWith("حذف شود؟") })
        // Second round: the same button asks again, and this time the deletion is confirmed.
        Screen.click(activity, "حذف فایل")
        Screen.settle(200)
        Screen.click(activity, "تأیید حذف")
        // The delete completes asynchronously, so each poll settles the UI before reading the
        // list; an empty list means the data set was removed.
        until { Screen.settle(50); home.uiState.value.datasets.isEmpty() }
    }
}
