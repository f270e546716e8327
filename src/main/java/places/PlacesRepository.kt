package places

import android.content.Context
import app.model.ProvinceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The places the extraction screens offer, read once from the app's bundled places.json
 * (a list of {"name": ..., optional "id", "districts": [...], "neighborhoods": [...]}); empty while
 * not loaded or when the file is absent.
 */
class PlacesRepository(private val context: Context, private val json: Json) {
    private val _cities = MutableStateFlow<List<ProvinceItem>>(emptyList())
    val cities: StateFlow<List<ProvinceItem>> = _cities
    private var entries: List<JsonObject> = emptyList()

    suspend fun loadCities() {
        if (_cities.value.isNotEmpty()) return
        val text = withContext(Dispatchers.IO) {
            runCatching { context.assets.open("places.json").bufferedReader().use { it.readText() } }.getOrNull()
        } ?: return
        entries = json.parseToJsonElement(text).jsonArray.map { it.jsonObject }
        _cities.value = entries.mapNotNull {
            it["name"]?.jsonPrimitive?.contentOrNull?.let(::ProvinceItem)
        }
    }

    private fun entry(idOrName: String): JsonObject? = entries.firstOrNull {
        it["id"]?.jsonPrimitive?.contentOrNull == idOrName || it["name"]?.jsonPrimitive?.contentOrNull == idOrName
    }

    private fun names(entry: JsonObject?, key: String): List<String> =
        entry?.get(key)?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty()

    /** The place with this id or name; null when it is not listed. */
    fun resolveProvinceByAnyId(id: String): ProvinceItem? =
        entry(id)?.get("name")?.jsonPrimitive?.contentOrNull?.let(::ProvinceItem)

    fun districtsOf(province: String): List<String> = names(entry(province), "districts")

    fun neighborhoodsOf(id: String): List<String> = names(entry(id), "neighborhoods")
}
