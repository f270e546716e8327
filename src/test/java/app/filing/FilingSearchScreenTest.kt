/*
 * Composes FilingContent in a Scaffold over a FilingSearchViewModel and walks it from list to map
 * and back by clicking its buttons. The composition reads the view model's state on each
 * recomposition and copies it into holder. It also derives the markers and the picked marker from
 * that state, so each click's effect shows after a settle. Taps on a row or on the picked marker's
 * card go to the opened callback, which the test reads to check the token.
 */
package app.filing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.room.Room
import app.api.ApiClient
import app.api.ItemRepository
import app.api.NetworkModule
import app.api.StandInLogin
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

/**
 * The listing search screen as the first commit's FilingContent draws it (list: ItemListContent in SaveFilterFieldLayout;
 * map: the markers and the picked marker's card): a blank search shows the prompt, a query lists its row, "نقشه" loads the
 * markers, a picked marker's "مشاهده آگهی" opens it and "بستن" clears the pick, "لیست" goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilingSearchScreenTest {
    @Test
    fun listThenMapThenPickedMarkerOpens() {
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now, listOf(
                ExtractionItemDto("tokM1", buildJsonObject { put("title", "Flat in Vanak"); put("latitude", 35.757); put("longitude", 51.409) }))))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val search = FilingSearchViewModel(ItemRepository(api, db.datasetDao(), json), ApiClient(api, json))
        var opened: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val st = search.state.collectAsState()
            // holder is refreshed on each recomposition, so FilingContent reads current state
            // through it.
            val holder = remember { mutableStateOf(st.value) }
            holder.value = st.value
            // Empty until map data loads. The picked marker is the one whose token matches
            // selectedMapToken, or null if none does.
            val markers = st.value.mapData?.markers.orEmpty()
            Scaffold { padding ->
                FilingContent(false, search, holder, markers, markers.firstOrNull { it.token == st.value.selectedMapToken }, "همه فایل\u200cها", {},
                    0, remember { mutableStateOf(false) }, { opened = it }, activity).invoke(padding, currentComposer, 0)
            }
        }
        Screen.settle(200)
        // A "لیست" click while the search is blank shows the prompt checked next.
        Screen.click(activity, "لیست")
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("جستجو در همه فایل\u200cها"))
        // The field is found by its placeholder, and the following "لیست" click runs the search
        // with "Vanak".
        Screen.type(activity, "جستجو در همه آگهی\u200cها", "Vanak")
        Screen.click(activity, "لیست")
        // Each poll settles first so the search coroutine can reach the view model.
        until { Screen.settle(50); search.state.value.listings.isNotEmpty() }
        Screen.settle(200)
        Screen.click(activity, "Flat in Vanak")
        assertEquals("tokM1", opened)
        // Switching to the map loads markers; tokM1 was uploaded with coordinates, so it gets one.
        Screen.click(activity, "نقشه")
        until { Screen.settle(50); search.state.value.mapData?.markers?.isNotEmpty() == true }
        // The marker is picked on the view model directly, not by tapping the map.
        search.selectMapMarker("tokM1")
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("همه آگهی\u200cها", "Flat in Vanak", "مشاهده آگهی")))
        opened = null
        Screen.click(activity, "مشاهده آگهی")
        assertEquals("tokM1", opened)
        Screen.click(activity, "بستن")
        Screen.settle(200)
        // Closing the card must clear selectedMapToken in the view model, not only hide the card.
        assertEquals(null, search.state.value.selectedMapToken)
        Screen.click(activity, "لیست")
        Screen.settle(200)
        // browseMode being LIST again confirms the last click switched modes.
        assertEquals(ViewMode.LIST, search.state.value.browseMode)
    }
}
