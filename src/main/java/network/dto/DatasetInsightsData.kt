package network.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable
import app.json.JsonObjectValue
import app.util.EmptyMap

/**
 * Payload for dataset insights; every parameter has a default, so a payload containing no keys
 * still builds an instance.
 */
@Serializable(with = DatasetInsightsDataSerializer::class)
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
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, dataset: Any?, meta: Any?, confidence: Any?, header: Any?, quickSnapshot: Any?, neighborhoods: Any?, opportunities: Any?, insights: Any?, negotiation: Any?) : this(
        if ((seen0 and 0x1) == 0) null else dataset as DatasetDto?,
        if ((seen0 and 0x2) == 0) DatasetInsightsMetaDto() else meta as DatasetInsightsMetaDto,
        if ((seen0 and 0x4) == 0) null else confidence as JsonElement?,
        if ((seen0 and 0x8) == 0) JsonObjectValue(EmptyMap) else header as JsonObjectValue,
        if ((seen0 and 0x10) == 0) JsonObjectValue(EmptyMap) else quickSnapshot as JsonObjectValue,
        if ((seen0 and 0x20) == 0) EmptyList else neighborhoods as List<JsonElement>,
        if ((seen0 and 0x40) == 0) EmptyList else opportunities as List<JsonElement>,
        if ((seen0 and 0x80) == 0) EmptyList else insights as List<JsonElement>,
        if ((seen0 and 0x100) == 0) EmptyList else negotiation as List<JsonElement>,
    )

    // Indexes match constructor order; entries 5 to 8 give the list serializers for the four
    // JsonElement lists, and null entries fall back to the default for that type.
    companion object {
        @JvmField
        val childSerializers = ChildSerializers(
            null,
            null,
            null,
            null,
            null,
            ListSerializer(JsonElementSerializer),
            ListSerializer(JsonElementSerializer),
            ListSerializer(JsonElementSerializer),
            ListSerializer(JsonElementSerializer)
        )
    }
}
