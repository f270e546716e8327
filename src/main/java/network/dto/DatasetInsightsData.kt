package network.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable
import app.json.JsonObjectValue
import app.util.EmptyList
import app.util.EmptyMap

/**
 * Payload for dataset insights; every parameter has a default, so a payload containing no keys
 * still builds an instance.
 */
@Serializable
data class DatasetInsightsData
        constructor (
    val dataset : DatasetDto? = null,

    val meta : DatasetInsightsMetaDto = DatasetInsightsMetaDto(),

    val confidence : JsonElement? = null,

    val header : JsonObjectValue = JsonObjectValue(EmptyMap),

    val quickSnapshot : JsonObjectValue = JsonObjectValue(EmptyMap),

    val neighborhoods : List<JsonElement> = EmptyList,

    val opportunities : List<JsonElement> = EmptyList,

    val insights : List<JsonElement> = EmptyList,

    val negotiation : List<JsonElement> = EmptyList
){
    // Indexes match constructor order; entries 5 to 8 give the list serializers for the four
    // JsonElement lists, and null entries fall back to the default for that type.
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = 
                arrayOf(
            null,
            null,
            null,
            null,
            null,
            ListSerializer( JsonElementSerializer, 0 ),
            ListSerializer( JsonElementSerializer, 0 ),
            ListSerializer( JsonElementSerializer, 0 ),
            ListSerializer( JsonElementSerializer, 0 )
        )
    }
}
