/*
 * Uploads three listings under a fresh token, draws the filter sheet over a new
 * AdvancedFilterStates, clicks choices by their labels, then turns the states into a FilterState
 * with applyTo and runs the filing search through ListModeSwitcher.
 */
package app.filing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.room.Room
import app.api.ApiClient
import app.api.ItemRepository
import app.api.NetworkModule
import app.api.StandInLogin
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until
import start.Screen

/**
 * The listing search's advanced filter (the first-commit FilterSheetContent): "مشاور" and "پارکینگ" picked and applied become the
 * search's filters, and the search then lists only the consultant's listing with parking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdvancedFilterTest {
    @Test
    fun pickedChoicesBecomeTheSearchFilters() {
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        // Each listing sets business_type to premium-panel for a consultant and personal
        // otherwise, plus has_parking; only tokAdv1 is both a consultant's and with parking.
        fun item(token: String, consultant: Boolean, parking: Boolean) = ExtractionItemDto(token, buildJsonObject {
            put("title", token); put("business_type", if (consultant) "premium-panel" else "personal"); put("has_parking", parking)
        })
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now,
                listOf(item("tokAdv1", true, true), item("tokAdv2", true, false), item("tokAdv3", false, true))))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val search = FilingSearchViewModel(ItemRepository(api, db.datasetDao(), json), ApiClient(api, json))
        // The filter states live outside the composition so the test can read them after the
        // clicks.
        val states = AdvancedFilterStates()
        var applied = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // The first callback clears the states and the apply callback only flips applied;
                // the states themselves hold the picks.
                FilterSheetContent({ states.clear() }, {}, states.price, states.facilities, states.neighborhood, states.advertiser, states.value,
                    states.sort, states.rooms, { applied = true }, { states.neighborhood.value = it }, emptyList<Any>()).invoke(this, currentComposer)
            }
        }
        Screen.settle(200)
        Screen.click(activity, "مشاور")
        Screen.click(activity, "پارکینگ")
        Screen.click(activity, "اعمال فیلتر")
        assertEquals(true, applied)
        // applyTo on an empty FilterState carries only the picked choices into params.
        val filters = states.applyTo(FilterState())
        assertEquals(mapOf("seller_type" to "consultant", "has_parking" to "1"), filters.params)
        // allowEmptyQuery lets the search run with no typed text.
        search.mutableState.update { it.copy(filters = filters.copy(allowEmptyQuery = true)) }
        // Kind 2 of ListModeSwitcher starts the search; its result lands asynchronously, hence the
        // wait.
        ListModeSwitcher(search, 2).invoke()
        until { search.state.value.listings.isNotEmpty() }
        // tokAdv2 has no parking and tokAdv3 is a personal seller, so one listing is left.
        assertEquals(listOf("tokAdv1"), search.state.value.listings.map { it.token })
    }
}
