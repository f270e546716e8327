/*
 * DivarStandIn: a small working stand-in for the classifieds site the app extracts listings from
 * (divar.DivarClient, default https://api.divar.ir/), which can't be had here. It is not the real
 * site and not part of the app: runs and tests start it and point the client's setting (System
 * property ellezo.divar.base) at it.
 *
 * The JDK's HttpServer on 127.0.0.1, ephemeral port, posts kept in memory. It answers the two
 * calls DivarClient makes:
 *   POST v8/postlist/w/search  {city_ids, search_data{query, form_data{category, districts,
 *        price_min/max, size_min/max, rooms_min/max}}, pagination_data{page}}
 *        -> {list_widgets:[{widget_type:"POST_ROW", data:{token,title,image_url}}],
 *            pagination:{has_next_page}}   (24 a page, filtered by the request)
 *   GET  v8/posts-v2/web/{token} -> the post: token, title, city, district, category, price,
 *        size, rooms, webengage{business_type}, business_lazy_widget_list, images; 404 if unknown.
 * Posts are added with addPost (tests) or seeded by start() with a few made-up ones.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object DivarStandIn {
    const val PAGE = 24

    data class Post(
        val token: String, val title: String, val city: String, val district: String, val category: String,
        val price: Long, val size: Int, val rooms: Int, val businessType: String, val businessName: String?,
    )

    private val posts = ArrayList<Post>()
    private var server: HttpServer? = null

    /** Starts the server (once), sets ellezo.divar.base and returns that base URL. */
    @JvmStatic @Synchronized
    fun start(): String {
        val s = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { ex -> ex.use { handle(ex) } }
            it.start()
            server = it
            if (posts.isEmpty()) {
                addPost(Post("sa1", "آپارتمان ۸۵ متری", "1", "ونک", "apartment-sell", 9_500_000_000, 85, 2, "personal", null))
                addPost(Post("sa2", "آپارتمان نوساز ۱۲۰ متر", "1", "سعادت‌آباد", "apartment-sell", 21_000_000_000, 120, 3, "premium-panel", "املاک نمونه"))
                addPost(Post("sa3", "اجاره آپارتمان ۷۰ متری", "1", "ونک", "apartment-rent", 800_000_000, 70, 2, "personal", null))
            }
        }
        val base = "http://127.0.0.1:${s.address.port}/"
        System.setProperty("ellezo.divar.base", base)
        return base
    }

    @JvmStatic @Synchronized
    fun stop() { server?.stop(0); server = null }

    @JvmStatic @Synchronized
    fun addPost(post: Post) { posts.add(post) }

    @JvmStatic
    fun main(args: Array<String>) { println(start()) }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val (code, body) = when {
            ex.requestMethod == "POST" && path == "/v8/postlist/w/search" ->
                200 to search(Json.parseToJsonElement(ex.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject)
            ex.requestMethod == "GET" && path.startsWith("/v8/posts-v2/web/") -> {
                val post = synchronized(this) { posts.firstOrNull { it.token == path.substringAfterLast('/') } }
                if (post == null) 404 to buildJsonObject { put("error", "not found") } else 200 to detail(post)
            }
            else -> 404 to buildJsonObject { put("error", "not found") }
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun search(req: JsonObject): JsonObject {
        val cities = req["city_ids"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty()
        val data = req["search_data"]?.jsonObject
        val query = data?.get("query")?.jsonPrimitive?.contentOrNull
        val form = data?.get("form_data")?.jsonObject ?: JsonObject(emptyMap())
        fun s(k: String) = form[k]?.jsonPrimitive?.contentOrNull
        fun n(k: String) = form[k]?.jsonPrimitive?.longOrNull
        val page = req["pagination_data"]?.jsonObject?.get("page")?.jsonPrimitive?.intOrNull ?: 1
        val found = synchronized(this) { posts.toList() }.filter { p ->
            (cities.isEmpty() || p.city in cities) &&
                (s("category") == null || p.category == s("category")) &&
                (s("districts") == null || p.district == s("districts")) &&
                (query.isNullOrBlank() || p.title.contains(query)) &&
                (n("price_min") == null || p.price >= n("price_min")!!) && (n("price_max") == null || p.price <= n("price_max")!!) &&
                (n("size_min") == null || p.size >= n("size_min")!!) && (n("size_max") == null || p.size <= n("size_max")!!) &&
                (n("rooms_min") == null || p.rooms >= n("rooms_min")!!) && (n("rooms_max") == null || p.rooms <= n("rooms_max")!!)
        }
        val slice = found.drop((page - 1) * PAGE).take(PAGE)
        return buildJsonObject {
            putJsonArray("list_widgets") {
                for (p in slice) add(buildJsonObject {
                    put("widget_type", "POST_ROW")
                    putJsonObject("data") { put("token", p.token); put("title", p.title); put("image_url", "https://s100.divarcdn.com/${p.token}/thumb.jpg") }
                })
            }
            putJsonObject("pagination") { put("has_next_page", page * PAGE < found.size) }
        }
    }

    private fun detail(p: Post): JsonObject = buildJsonObject {
        put("token", p.token); put("title", p.title); put("city", p.city); put("district", p.district)
        put("category", p.category); put("price", p.price); put("size", p.size); put("rooms", p.rooms)
        putJsonObject("webengage") { put("business_type", p.businessType) }
        put("business_lazy_widget_list", if (p.businessName == null) buildJsonArray { } else buildJsonArray {
            add(buildJsonObject { put("business_name", p.businessName) })
        })
        putJsonArray("images") { add(kotlinx.serialization.json.JsonPrimitive("https://s100.divarcdn.com/${p.token}/1.jpg")) }
    }
}
