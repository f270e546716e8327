/*
 * Searches DivarStandIn's server through DivarClient with filters built from SearchFilters and
 * SearchParams. It checks that exactly one post, sa1, is returned. It also checks that the
 * per-item callback saw the same tokens in the same order, and that each item keeps its raw JSON.
 */
package divar

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import search.SearchFilters
import search.SearchParams
import standin.DivarStandIn

/** Extraction search on the device: DivarClient pages the site stand-in and reads each post. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DivarClientTest {
    @Test
    fun searchFiltersAndReadsPosts() = runBlocking {
        DivarStandIn.start()
        val filters = SearchFilters(null, 15_000_000_000, null, null, null, null, null, null, null, null, null, "all")
        val params = SearchParams(null, "apartment-sell", emptyList(), null, null, 10, null, "1", null, null, null, null, filters)
        val seen = ArrayList<String>()
        // The first lambda always answers false. The second records each item's token as it is
        // read, for comparison with the returned list.
        val items = DivarClient(OkHttpClient(), Json).search(params, { false }) { _, item -> seen.add(item.token) }
        assertEquals(listOf("sa1"), items.map { it.token })
        assertEquals(seen, items.map { it.token })
        // raw is cast to JsonObject, so a raw value that is not an object would throw here.
        assertEquals("{\"business_type\":\"personal\"}", (items[0].raw as kotlinx.serialization.json.JsonObject)["webengage"].toString())
    }
}
