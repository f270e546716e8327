/*
 * Converts DealFollowUpRequest to and from a five-element object. type and note are required and
 * always written. The three next_action fields are optional nullable strings, written only when
 * non-null or when the format asks for defaults. Decoding collects values by element index
 * together with a bitmask of seen keys, then passes both to the DealFollowUpRequest constructor.
 * childSerializers gives the same five types in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DealFollowUpRequestSerializer : GeneratedSerializer<DealFollowUpRequest> {
    /**
     * false marks type and note as required elements, and true marks the three next_action keys as
     * optional. These flags describe the schema to the format, and the encoding logic in serialize
     * has to agree with them by hand.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFollowUpRequest", this, 5).apply {
        addElement("type", false)
        addElement("note", false)
        addElement("next_action_type", true)
        addElement("next_action_at", true)
        addElement("next_action_note", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * The first two serializers are non-nullable, matching the required string fields; the last
     * three accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Each decoded key sets bit 1 shl index in seenMask. If type or note is missing, its local
     * stays null and bit 1 or bit 2 stays clear. Only the mask records that a required key was
     * absent; the local alone cannot show it. For example, input with only type and next_action_at
     * gives 1 or 8 = 9.
     */
    override fun deserialize(decoder: Decoder): DealFollowUpRequest {
        var localTag: Int
        val decodeBeginMark: CompositeDecoder = decoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        var localTextualRepresentation: String? = null
        var note: String? = null
        var nextActionType: String? = null
        var nextActionAt: String? = null
        var nextActionNote: String? = null
        var seenMask = 0
        var flag = true
        var index = 0
        while (flag) {
            index = decodeBeginMark.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    localTextualRepresentation = decodeBeginMark.decodeStringElement(localDescriptor, 0)
                    localTag = seenMask or 1
                    seenMask = localTag
                }
                1 -> {
                    note = decodeBeginMark.decodeStringElement(localDescriptor, 1)
                    localTag = seenMask or 2
                    seenMask = localTag
                }
                2 -> {
                    nextActionType = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), nextActionType)
                    localTag = seenMask or 4
                    seenMask = localTag
                }
                3 -> {
                    nextActionAt = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), nextActionAt)
                    localTag = seenMask or 8
                    seenMask = localTag
                }
                4 -> {
                    nextActionNote = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), nextActionNote)
                    localTag = seenMask or 16
                    seenMask = localTag
                }
                // The loop stops on DECODE_DONE; any index above 4 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        decodeBeginMark.endStructure(descriptor)
        val localDealFollowUpRequest = DealFollowUpRequest(seenMask, localTextualRepresentation, note, nextActionType, nextActionAt, nextActionNote)
        return localDealFollowUpRequest
    }

    /**
     * The two required strings are written first and unconditionally, since they have no default
     * that could be left out. The optional fields follow in index order.
     */
    override fun serialize(encoder: Encoder, value: DealFollowUpRequest) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.type)
        compositeOutput.encodeStringElement(descriptor, 1, value.note)
        val localDescriptor: SerialDescriptor = descriptor
        val shouldEncode = compositeOutput.shouldEncodeElementDefault(localDescriptor, 2)
        // With defaults off, a null nextActionType writes no key at all rather than an explicit
        // null.
        if (shouldEncode || value.nextActionType != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.nextActionType)
        }
        val shouldEncode2 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 3)
        if (shouldEncode2 || value.nextActionAt != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.nextActionAt)
        }
        val shouldEncode3 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 4)
        if (shouldEncode3 || value.nextActionNote != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.nextActionNote)
        }
        compositeOutput.endStructure(descriptor)
    }
}
