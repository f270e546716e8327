/*
 * Renders the filing search section and a single listing card in bare activities and drives both
 * by their visible labels. The search half types a query, checks that the view model's query
 * follows, searches with "لیست", opens the one hit and clears the query. The card half builds a
 * ListingDto with a share link, renders it through ListItemRenderer and reads the intents
 * Robolectric records for the link and share clicks. Both halves report opened listings through
 * the same variable, so each assert reads the latest click.
 */
package app.filing

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
import network.dto.ListingDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/** The filing lists' rows through the first-commit ListItemRenderer and the search bar SearchBarItem: a typed query is searched, its row (0) opens its listing and "پاک کردن" clears the query; the dataset's card (1) opens the ad's link and shares the listing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListingRowsTest {
    @Test
    fun searchRowOpensAndDatasetCardLinksAndShares() {
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(ExtractionItemDto("tokRow1", buildJsonObject { put("title", "Flat in Niavaran") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val search = FilingSearchViewModel(ItemRepository(api, db.datasetDao(), json), ApiClient(api, json))
        var opened: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The section is composed inside a LazyColumn item and receives that item's scope as this.
        activity.setContent { val st by search.state.collectAsState(); LazyColumn { item { FilingSearchSection(search, st, this) { opened = it } } } }
        Screen.settle(200)
        // Typing sets the query, which the assert below reads from the view model.
        Screen.type(activity, "جستجو در همه آگهی\u200cها", "Niavaran")
        Screen.settle(200)
        assertEquals("Niavaran", search.state.value.query)
        // The search starts on "لیست"; until waits for results, settling the UI on each poll.
        Screen.click(activity, "لیست")
        until { Screen.settle(50); search.state.value.listings.isNotEmpty() }
        Screen.settle(200)
        // One hit shows the count "1 آگهی"; the message lists every text so a failure shows what
        // was drawn.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("1 آگهی"))
        // Clicking the hit's title hands its token to the callback.
        Screen.click(activity, "Flat in Niavaran")
        assertEquals("tokRow1", opened)
        Screen.click(activity, "پاک کردن")
        Screen.settle(200)
        // "پاک کردن" empties the query.
        assertEquals("", search.state.value.query)

        // A card built by hand needs no server; only its token, title and share link matter here.
        val card = ListingDto("tokRow2", title = "Flat in Zafar", shareLink = "https://divar.ir/v/tokRow2")
        val other = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // ListItemRenderer takes an untyped callback; the cast to String fails the test if
        // something else is passed.
        val open: (Any?) -> Unit = { opened = it as String }
        // ListItemRenderer is invoked by hand with the item scope, the index and the current
        // composer.
        other.setContent { LazyColumn { items(1) { i -> ListItemRenderer(listOf(card), open, other, 1).invoke(this, i, currentComposer, 0) } } }
        Screen.settle(200)
        Screen.click(other, "لینک آگهی")
        // Robolectric records started activities instead of launching them, so the link click
        // shows up as the next one: a view intent on the share link.
        val view = shadowOf(other).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://divar.ir/v/tokRow2", view.dataString)
        Screen.click(other, "اشتراک\u200cگذاری")
        // The share click starts a chooser, and the actual share intent sits inside it under
        // EXTRA_INTENT.
        val share = shadowOf(other).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://divar.ir/v/tokRow2"))
        // The card's title opens it by token, as the search row did.
        Screen.click(other, "Flat in Zafar")
        assertEquals("tokRow2", opened)
    }
}
