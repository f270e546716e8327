package network.dto

import app.json.JsonElement
import app.json.JsonElementSerializer
import app.json.JsonObjectValue
import app.serial.KSerializer
import app.serial.SerializableMarker
import app.serial.internal.ListSerializer
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Payload for dataset insights; every parameter has a default, so a payload containing no keys
 * still builds an instance.
 */
@SerializableMarker
data class DatasetInsightsData
        constructor (
    val dataset : DatasetDto? = null,

    val meta : DatasetInsightsMetaDto = DatasetInsightsMetaDto(),

    val confidence : JsonElement? = null,

    val header : JsonObjectValue = JsonObjectValue(emptyMap()),

    val quickSnapshot : JsonObjectValue = JsonObjectValue(emptyMap()),

    val neighborhoods : List<JsonElement> = emptyList(),

    val opportunities : List<JsonElement> = emptyList(),

    val insights : List<JsonElement> = emptyList(),

    val negotiation : List<JsonElement> = emptyList()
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
