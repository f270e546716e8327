/*
 * Reads and writes DealPipelineColumnDto, one stage column of a deal pipeline, as a nine-element
 * structure in which only stage is required. deserialize collects each element with one bit per
 * element in flags and rejects input without stage. It then builds the DTO, passing flags as
 * seenMask and substituting zero, null or an empty list for unseen elements. serialize always
 * writes stage and writes the rest only when they differ from those defaults or the format asks
 * for defaults. The deals serializer comes from the companion of DealPipelineColumnDto, so its
 * index 8 must keep matching the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DealPipelineColumnDtoSerializer : GeneratedSerializer<DealPipelineColumnDto> {
    /**
     * Element order fixes the indices used everywhere else in this object, and stage is the one
     * element marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealPipelineColumnDto", this, 9).apply { 
        addElement("stage", false)
        addElement("count", true)
        addElement("stale_count", true)
        addElement("total_value", true)
        addElement("color", true)
        addElement("bg", true)
        addElement("icon", true)
        addElement("probability", true)
        addElement("deals", true)
    }
    /**
     * Only index 8 is read from this array, and it is cast to the List<DealDto> serializer.
     */
    private val childSerializers = DealPipelineColumnDto.childSerializers

    override fun deserialize(decoder: Decoder): DealPipelineColumnDto = decoder.decodeStructure(descriptor) {
        var _stage: String = ""
        var _count: Int = 0
        var _staleCount: Int = 0
        var _totalValue: Long = 0
        var _color: String? = null
        var _bg: String? = null
        var _icon: String? = null
        var _probability: Int? = null
        // Starts as null, so decodeSerializableElement receives no previous value on the first
        // read of deals.
        var _deals: List<DealDto>? = null
        // bit n is set once element n has been read
        var flags = 0
        // Each case sets bit (1 shl index). For example, input holding only stage and count leaves
        // flags = 3, and the stage check below passes.
        while (true) { when (val idx = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> { _stage = decodeStringElement(descriptor, idx); flags = flags or 1 }
            1 -> { _count = decodeIntElement(descriptor, idx); flags = flags or 2 }
            2 -> { _staleCount = decodeIntElement(descriptor, idx); flags = flags or 4 }
            3 -> { _totalValue = decodeLongElement(descriptor, idx); flags = flags or 8 }
            // Elements 4 to 7 go through nullable serializers, so an explicit null in the input is
            // stored and still counts as seen.
            4 -> { _color = decodeNullableSerializableElement(descriptor, idx, String.serializer().nullable, _color); flags = flags or 16 }
            5 -> { _bg = decodeNullableSerializableElement(descriptor, idx, String.serializer().nullable, _bg); flags = flags or 32 }
            6 -> { _icon = decodeNullableSerializableElement(descriptor, idx, String.serializer().nullable, _icon); flags = flags or 64 }
            7 -> { _probability = decodeNullableSerializableElement(descriptor, idx, Int.serializer().nullable, _probability); flags = flags or 128 }
            8 -> { _deals = decodeSerializableElement(descriptor, idx, childSerializers[8] as KSerializer<List<DealDto>>, _deals); flags = flags or 256 }
            else -> throw UnknownFieldException(idx)
        } }
        // "stage" is required
        if ((flags and 1) != 1) throwMissingFieldException(flags, 1, descriptor)
        // Reaching here means bit 0 is set, because a missing stage makes
        // throwMissingFieldException fire. deals can use !! because its bit is set only after
        // decodeSerializableElement has assigned it.
        val _result = DealPipelineColumnDto(seenMask = flags,
            stage = _stage,
            count = if ((flags and 2) != 0) _count else 0,
            staleCount = if ((flags and 4) != 0) _staleCount else 0,
            totalValue = if ((flags and 8) != 0) _totalValue else 0,
            color = if ((flags and 16) != 0) _color else null,
            bg = if ((flags and 32) != 0) _bg else null,
            icon = if ((flags and 64) != 0) _icon else null,
            probability = if ((flags and 128) != 0) _probability else null,
            deals = if ((flags and 256) != 0) _deals!! else emptyList(),
        )
        _result
    }

    override fun serialize(encoder: Encoder, value: DealPipelineColumnDto) { encoder.encodeStructure(descriptor) {
        // There is no default check because stage is required, so it is written on every call.
        encodeStringElement(descriptor, 0, value.stage)
        if (shouldEncodeElementDefault(descriptor, 1) || value.count != 0) {
            encodeIntElement(descriptor, 1, value.count)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.staleCount != 0) {
            encodeIntElement(descriptor, 2, value.staleCount)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.totalValue != 0L) {
            encodeLongElement(descriptor, 3, value.totalValue)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.color != null) {
            encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.color)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.bg != null) {
            encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.bg)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.icon != null) {
            encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.icon)
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.probability != null) {
            encodeNullableSerializableElement(descriptor, 7, Int.serializer().nullable, value.probability)
        }
        // List equality compares contents, so any empty deals list is left out unless defaults are
        // encoded.
        if (shouldEncodeElementDefault(descriptor, 8) || value.deals != emptyList<DealDto>()) {
            encodeSerializableElement(descriptor, 8, childSerializers[8] as KSerializer<List<DealDto>>, value.deals)
        }
    } }

    /**
     * Order must match the descriptor, and the deals entry reuses the same companion-provided
     * serializer as decoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), Int.serializer(), Long.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, childSerializers[8])
}
