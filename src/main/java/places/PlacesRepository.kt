package places

import android.content.Context
import app.model.ProvinceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The places the extraction screens offer, read once from the app's bundled places.json
 * (a list of {"name": ...}); empty while not loaded or when the file is absent.
 */
class PlacesRepository(private val context: Context, private val json: Json) {
    private val _cities = MutableStateFlow<List<ProvinceItem>>(emptyList())
    val cities: StateFlow<List<ProvinceItem>> = _cities

    suspend fun loadCities() {
        if (_cities.value.isNotEmpty()) return
        val text = withContext(Dispatchers.IO) {
            runCatching { context.assets.open("places.json").bufferedReader().use { it.readText() } }.getOrNull()
        } ?: return
        _cities.value = json.parseToJsonElement(text).jsonArray.mapNotNull {
            it.jsonObject["name"]?.jsonPrimitive?.contentOrNull?.let(::ProvinceItem)
        }
    }
}
