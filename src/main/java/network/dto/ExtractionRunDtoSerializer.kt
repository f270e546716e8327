/*
 * Converts ExtractionRunDto to and from a thirteen-element structure for one extraction run: ids,
 * status, trigger, filters, four counters, error text and start and finish times. Only id is
 * declared required. serialize always writes id, and writes each other field only when it differs
 * from null or 0 or when the format asks for defaults. deserialize gathers fields in any order
 * into locals plus a bit mask and passes both to the DTO's mask-taking constructor. So descriptor
 * indices, the childSerializers order, the when branches and the mask bits must stay in step
 * whenever a field is added or moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ExtractionRunDtoSerializer : GeneratedSerializer<ExtractionRunDto> {
    /**
     * An element's index is the position of its addElement call, and the flag true marks elements
     * the input may omit.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExtractionRunDto", this, 13).apply {
        addElement("id", false); addElement("schedule_id", true); addElement("status", true); addElement("trigger", true)
        addElement("filters", true); addElement("dataset_id", true); addElement("ingested_count", true); addElement("created_count", true)
        addElement("updated_count", true); addElement("skipped_count", true); addElement("error", true); addElement("started_at", true)
        addElement("finished_at", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    /**
     * Entries are listed in descriptor index order. The four counters use plain IntSerializer
     * because they are non-null Ints, while every other optional element is wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, LongSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, ExtractionFilters.serializer().nullable, StringSerializer.nullable, IntSerializer, IntSerializer, IntSerializer, IntSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    override fun serialize(encoder: Encoder, value: ExtractionRunDto) {
        val output = encoder.beginStructure(descriptor)
        // id is written without a condition because it is the one element with no optional flag.
        output.encodeLongElement(descriptor, 0, value.id)
        // From here on, each element is skipped when it holds its empty value; for example, a run
        // whose finishedAt is null produces no finished_at key under default settings.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.scheduleId != null) output.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.scheduleId)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.status)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.trigger != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.trigger)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.filters != null) output.encodeNullableSerializableElement(descriptor, 4, ExtractionFilters.serializer(), value.filters)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.datasetId != null) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.datasetId)
        // Counters are skipped when they equal 0 rather than null; for example, an ingestedCount
        // of 0 drops ingested_count from the output unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.ingestedCount != 0) output.encodeIntElement(descriptor, 6, value.ingestedCount)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.createdCount != 0) output.encodeIntElement(descriptor, 7, value.createdCount)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.updatedCount != 0) output.encodeIntElement(descriptor, 8, value.updatedCount)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.skippedCount != 0) output.encodeIntElement(descriptor, 9, value.skippedCount)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.error != null) output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.error)
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.startedAt != null) output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.startedAt)
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.finishedAt != null) output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.finishedAt)
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ExtractionRunDto {
        // These locals start at the same empty values the serializer skips. They are only
        // placeholders, since the mask tells the constructor which fields were actually read.
        var seen = 0; var id = 0L; var scheduleId: Long? = null; var status: String? = null; var trigger: String? = null; var filters: ExtractionFilters? = null; var datasetId: String? = null; var ingestedCount = 0; var createdCount = 0; var updatedCount = 0; var skippedCount = 0; var error: String? = null; var startedAt: String? = null; var finishedAt: String? = null
        val input = decoder.beginStructure(descriptor)
        var index = 1
        // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop.
        while (index != 0) {
            when (val element = input.decodeElementIndex(descriptor)) {
                -1 -> index = 0
                // Element i sets bit 1 shl i; for example, input holding only id and
                // ingested_count leaves seen at 0x1 or 0x40, which is 0x41.
                0 -> { id = input.decodeLongElement(descriptor, 0); seen = seen or 0x1 }
                // The current local is passed as the previous value, and the assignment means a
                // key that appears twice ends with its last value.
                1 -> { scheduleId = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer, scheduleId); seen = seen or 0x2 }
                2 -> { status = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, status); seen = seen or 0x4 }
                3 -> { trigger = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, trigger); seen = seen or 0x8 }
                4 -> { filters = input.decodeNullableSerializableElement(descriptor, 4, ExtractionFilters.serializer(), filters); seen = seen or 0x10 }
                5 -> { datasetId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, datasetId); seen = seen or 0x20 }
                6 -> { ingestedCount = input.decodeIntElement(descriptor, 6); seen = seen or 0x40 }
                7 -> { createdCount = input.decodeIntElement(descriptor, 7); seen = seen or 0x80 }
                8 -> { updatedCount = input.decodeIntElement(descriptor, 8); seen = seen or 0x100 }
                9 -> { skippedCount = input.decodeIntElement(descriptor, 9); seen = seen or 0x200 }
                10 -> { error = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, error); seen = seen or 0x400 }
                11 -> { startedAt = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, startedAt); seen = seen or 0x800 }
                // Element 12 sets bit 0x1000, the highest bit the mask uses.
                12 -> { finishedAt = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, finishedAt); seen = seen or 0x1000 }
                else -> throw UnknownFieldException(element)
            }
        }
        // An index outside 0 to 12 has already thrown UnknownFieldException by this point, so
        // endStructure is reached only after a clean read.
        input.endStructure(descriptor)
        // After the mask, arguments follow descriptor order. Swapping two arguments of the same
        // type, such as two counters or two time strings, would still compile but would silently
        // mix up fields.
        return ExtractionRunDto(seen, id, scheduleId, status, trigger, filters, datasetId, ingestedCount, createdCount, updatedCount, skippedCount, error, startedAt, finishedAt)
    }
}
