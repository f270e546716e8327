/*
 * Holds an insights payload: an optional DatasetDto, a meta record, and several sections kept as
 * raw JsonElement or JsonObject values, so their inner shape is not fixed by this type. The
 * annotation routes reading and writing to DatasetInsightsDataSerializer.
 */
package network.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(with = DatasetInsightsDataSerializer::class)
data class DatasetInsightsData
        /**
         * Every property has a default, so an instance can be built with no arguments. header and
         * quickSnapshot default to an empty JsonObject rather than null, and the four lists
         * default to empty.
         */
        constructor (
    val dataset : DatasetDto? = null,

    val meta : DatasetInsightsMetaDto = DatasetInsightsMetaDto(),

    val confidence : JsonElement? = null,

    val header : JsonObject = JsonObject(emptyMap()),

    val quickSnapshot : JsonObject = JsonObject(emptyMap()),

    val neighborhoods : List<JsonElement> = emptyList(),

    val opportunities : List<JsonElement> = emptyList(),

    val insights : List<JsonElement> = emptyList(),

    val negotiation : List<JsonElement> = emptyList()
){
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, dataset: Any?, meta: Any?, confidence: Any?, header: Any?, quickSnapshot: Any?, neighborhoods: Any?, opportunities: Any?, insights: Any?, negotiation: Any?) : this(
        if ((seen0 and 0x1) == 0) null else dataset as DatasetDto?,
        if ((seen0 and 0x2) == 0) DatasetInsightsMetaDto() else meta as DatasetInsightsMetaDto,
        if ((seen0 and 0x4) == 0) null else confidence as JsonElement?,
        if ((seen0 and 0x8) == 0) JsonObject(emptyMap()) else header as JsonObject,
        if ((seen0 and 0x10) == 0) JsonObject(emptyMap()) else quickSnapshot as JsonObject,
        if ((seen0 and 0x20) == 0) emptyList() else neighborhoods as List<JsonElement>,
        if ((seen0 and 0x40) == 0) emptyList() else opportunities as List<JsonElement>,
        if ((seen0 and 0x80) == 0) emptyList() else insights as List<JsonElement>,
        if ((seen0 and 0x100) == 0) emptyList() else negotiation as List<JsonElement>,
    )

    // Slots line up with the nine properties in order. Slots 0 to 4 are null, and slots 5 to 8
    // each hold a ListSerializer of JsonElement for the four list sections.
    companion object {
        // @JvmField exposes the array as a plain static field instead of through a getter.
        @JvmField
        val childSerializers = ChildSerializers(
            null,
            null,
            null,
            null,
            null,
            ListSerializer(JsonElement.serializer()),
            ListSerializer(JsonElement.serializer()),
            ListSerializer(JsonElement.serializer()),
            ListSerializer(JsonElement.serializer())
        )
    }
}
