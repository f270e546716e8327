/*
 * Pages through a classifieds site's search and fetches each listed post's full record, handing
 * each to a callback as it arrives. search builds one request body per page with searchBody and
 * sends it through post. For each token on the page it fetches the post with get. Both requests go
 * through call, which runs the blocking OkHttp request on the IO dispatcher and parses the reply
 * as a JSON object. Gathering ends at pageSize, on cancellation, on an empty page, or when no next
 * page is reported.
 */
package divar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import search.SearchItem
import search.SearchParams

/**
 * Client of the classifieds site the app extracts from (on the plain client, not the app's
 * authenticated one): pages through the site's search and reads each post it lists. The site's
 * address is the system property ellezo.divar.base when set (runs and tests point it at the
 * stand-in), else the site's own.
 */
class DivarClient(private val client: OkHttpClient, private val json: Json) {

    /**
     * Read again on every request, so a changed property applies to the next call; paths are
     * appended directly, so the value must end with "/".
     */
    val baseUrl: String get() = System.getProperty("ellezo.divar.base") ?: "https://api.divar.ir/"

    /**
     * Gathers up to params.pageSize posts; each is handed to onItem as it arrives. Stops early when
     * isCancelled says so or the site has no further page.
     */
    suspend fun search(
        params: SearchParams,
        isCancelled: () -> Boolean,
        onItem: suspend (SearchParams, SearchItem) -> Unit,
    ): List<SearchItem> {
        val items = ArrayList<SearchItem>()
        var page = 1
        // A pageSize of zero or less returns an empty list without any request.
        while (items.size < params.pageSize && !isCancelled()) {
            val result = post("v8/postlist/w/search", searchBody(params, page))
            val widgets = result["list_widgets"]?.jsonArray.orEmpty()
            for (widget in widgets) {
                // Example: with pageSize 5 and a page of 8 widgets, five posts are taken and no
                // sixth detail request is made.
                if (items.size >= params.pageSize || isCancelled()) break
                // Widgets lacking a data object or token are skipped and don't count toward
                // pageSize.
                val data = widget.jsonObject["data"]?.jsonObject ?: continue
                val token = data["token"]?.jsonPrimitive?.contentOrNull ?: continue
                // A failure here throws out of search; items already passed to onItem stay
                // delivered, but the list is lost.
                val raw = get("v8/posts-v2/web/$token")
                val item = SearchItem(
                    token = token,
                    raw = raw,
                    thumbnailUrl = data["image_url"]?.jsonPrimitive?.contentOrNull,
                    imageUrls = raw["images"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty(),
                )
                // Added before onItem, so the list already holds the item when the callback runs.
                items.add(item)
                onItem(params, item)
            }
            // Counts only when the content is exactly "true"; missing pagination means stop.
            val hasNext = result["pagination"]?.jsonObject?.get("has_next_page")?.jsonPrimitive?.contentOrNull == "true"
            // An empty page stops paging even if more pages are claimed.
            if (widgets.isEmpty() || !hasNext) break
            page++
        }
        return items
    }

    private fun searchBody(params: SearchParams, page: Int): JsonObject = buildJsonObject {
        putJsonArray("city_ids") { add(kotlinx.serialization.json.JsonPrimitive(params.city)) }
        putJsonObject("search_data") {
            put("query", params.query)
            putJsonObject("form_data") {
                put("category", params.category)
                put("districts", params.district)
                put("price_min", params.filters.priceMin)
                put("price_max", params.filters.priceMax)
                put("size_min", params.filters.areaMin)
                put("size_max", params.filters.areaMax)
                put("rooms_min", params.filters.roomsMin)
                put("rooms_max", params.filters.roomsMax)
            }
        }
        // Pages start at 1 and rise by one per loop.
        putJsonObject("pagination_data") { put("page", page) }
    }

    private suspend fun post(path: String, body: JsonObject): JsonObject =
        call(Request.Builder().url(baseUrl + path).post(body.toString().toRequestBody("application/json".toMediaType())).build())

    private suspend fun get(path: String): JsonObject = call(Request.Builder().url(baseUrl + path).get().build())

    /**
     * execute blocks, hence the IO dispatcher; use closes the response.
     */
    private suspend fun call(request: Request): JsonObject = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // A non-success status throws IllegalStateException carrying the code.
            if (!response.isSuccessful) error("دیوار پاسخ نداد (${response.code})")
            json.parseToJsonElement(text).jsonObject
        }
    }
}
