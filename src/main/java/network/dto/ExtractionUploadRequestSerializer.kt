/*
 * Converts ExtractionUploadRequest to and from any kotlinx.serialization format using a
 * six-element descriptor that is built once, in the singleton's init block. serialize always
 * writes the filters, the two timestamps and the items. It writes the two nullable ids only when
 * they are non-null or when the format asks for defaults. deserialize reads elements in whatever
 * order the decoder yields them and records which ones arrived in a bit mask, which goes to the
 * constructor along with the values. Element indices 0 to 5 tie together the descriptor, both
 * coding paths and childSerializers(), so they must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

/**
 * Because this is an object, the descriptor is created once and reused by every call.
 */
object ExtractionUploadRequestSerializer : GeneratedSerializer<ExtractionUploadRequest> {
    override val descriptor: SerialDescriptor

    init {
        // The count of 6 must equal the number of addElement calls below. The true flag marks
        // run_id and schedule_id as optional, while the first four elements are required.
        val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExtractionUploadRequest", this, 6)
        builder.addElement("filters", false)
        builder.addElement("started_at", false)
        builder.addElement("finished_at", false)
        builder.addElement("items", false)
        builder.addElement("run_id", true)
        builder.addElement("schedule_id", true)
        this.descriptor = builder
    }

    override fun serialize(encoder: Encoder, value: ExtractionUploadRequest) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeSerializableElement(descriptor, 0, ExtractionFilters.serializer(), value.filters)
        compositeEncoder.encodeStringElement(descriptor, 1, value.startedAt)
        compositeEncoder.encodeStringElement(descriptor, 2, value.finishedAt)
        val compositeEncoder2 = compositeEncoder
        // Items use the serializer cached at index 3 on the companion, both here and in
        // deserialize, so both directions agree on the list's element handling.
        compositeEncoder2.encodeSerializableElement(descriptor, 3, ExtractionUploadRequest.childSerializers[3], value.items)
        val compositeEncoder3 = compositeEncoder2
        // A null run id is skipped unless the format requests defaults, so run_id is simply left
        // out of the output, while a value such as 42 is written.
        if (compositeEncoder3.shouldEncodeElementDefault(descriptor, 4) || value.runId != null) {
            compositeEncoder3.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value.runId)
        }
        val compositeEncoder4 = compositeEncoder3
        if (compositeEncoder4.shouldEncodeElementDefault(descriptor, 5) || value.scheduleId != null) {
            compositeEncoder4.encodeNullableSerializableElement(descriptor, 5, LongSerializer, value.scheduleId)
        }
        compositeEncoder4.endStructure(descriptor)
    }

    /**
     * These are listed in descriptor order. Index 3 is asserted non-null because the companion
     * array is typed with nullable entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            ExtractionFilters.serializer(),
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            ExtractionUploadRequest.childSerializers[3]!!,
            LongSerializer.nullable,
            LongSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ExtractionUploadRequest {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializersArray = ExtractionUploadRequest.childSerializers

        var shouldContinue = true
        // One bit per field that was present in the input.
        var bitMask = 0
        // Every holder starts as null, and a holder that is never filled is still passed to the
        // constructor as null.
        var filtersValue: ExtractionFilters? = null
        var startedAtValue: String? = null
        var finishedAtValue: String? = null
        var itemsValue: kotlin.collections.List<Any?>? = null
        var runIdValue: Long? = null
        var scheduleIdValue: Long? = null

        while (shouldContinue) {
            // The format chooses the order of elements. An index of -1 means there are no more
            // elements, and any index outside 0 to 5 raises UnknownFieldException.
            val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (fieldIndex) {
                -1 -> {
                    shouldContinue = false
                }
                0 -> {
                    // The value read so far is passed back as the previous value, so a repeated
                    // key is decoded against what was already read.
                    filtersValue = compositeDecoder.decodeSerializableElement(descriptor, 0, ExtractionFilters.serializer(), filtersValue) as ExtractionFilters?
                    bitMask = bitMask or 1
                }
                1 -> {
                    startedAtValue = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    finishedAtValue = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    itemsValue = compositeDecoder.decodeSerializableElement(descriptor, 3, serializersArray[3], itemsValue) as kotlin.collections.List<Any?>?
                    bitMask = bitMask or 8
                }
                4 -> {
                    runIdValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer, runIdValue) as Long?
                    bitMask = bitMask or 16
                }
                5 -> {
                    scheduleIdValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, LongSerializer, scheduleIdValue) as Long?
                    bitMask = bitMask or 32
                }
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)

        val decodedFilters = filtersValue
        val decodedStartedAt = startedAtValue
        val decodedFinishedAt = finishedAtValue
        val decodedItems = itemsValue
        val decodedRunId = runIdValue
        val decodedScheduleId = scheduleIdValue

        // For input carrying only the four required keys, the mask is 1|2|4|8 = 15 and both ids
        // are null.
        return ExtractionUploadRequest(bitMask, decodedFilters, decodedStartedAt, decodedFinishedAt, decodedItems, decodedRunId, decodedScheduleId)
    }

    /**
     * ExtractionUploadRequest has no type parameters, so no serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
