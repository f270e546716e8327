/*
 * Converts DealFollowUpResponse to and from a two-element structure. The first element is an
 * optional, nullable next_action handled by DealNextActionDtoSerializer. The second is an optional
 * timeline_preview list whose serializer comes from index 1 of DealFollowUpResponse's companion
 * childSerializers. Encoding skips a null next action and an empty preview list unless the encoder
 * asks for defaults. Decoding accepts the keys in any order, notes each seen key as a bit, and
 * passes the mask with the read values to the mask-taking constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DealFollowUpResponseSerializer : GeneratedSerializer<DealFollowUpResponse> {
    private val serialDescriptor: SerialDescriptor

    init {
        val descriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFollowUpResponse", this, 2)
        descriptor.addElement("next_action", true)
        descriptor.addElement("timeline_preview", true)
        serialDescriptor = descriptor
    }

    override fun serialize(encoder: Encoder, value: DealFollowUpResponse) {
        val descriptor = serialDescriptor
        val output = encoder.beginStructure(descriptor)
        val cachedSerializers = DealFollowUpResponse.childSerializers
        // next_action goes through the nullable encode call, so a null value can still be written
        // when the encoder requests defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.nextAction != null) output.encodeNullableSerializableElement(descriptor, 0, DealNextActionDtoSerializer, value.nextAction)
        // The check compares list contents, so any empty timelinePreview is treated as the default
        // and omitted.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.timelinePreview != emptyList<String>()) output.encodeSerializableElement(descriptor, 1, cachedSerializers[1], value.timelinePreview)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): DealFollowUpResponse {
        val descriptor = serialDescriptor
        val input = decoder.beginStructure(descriptor)
        val cachedSerializers = DealFollowUpResponse.childSerializers
        var readOpcode = true
        var bitMask0 = 0
        // Both locals start null. A response with neither key yields mask 0 and null for both
        // values.
        var nextAction: DealNextActionDto? = null
        var timelinePreview: List<String>? = null

        while (readOpcode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readOpcode = false
                0 -> {
                    // An explicit null for next_action sets bit 0 while the value stays null, so
                    // the mask records that the key was present.
                    nextAction = input.decodeNullableSerializableElement(descriptor, 0, DealNextActionDtoSerializer, nextAction)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    timelinePreview = input.decodeSerializableElement(descriptor, 1, cachedSerializers[1], timelinePreview) as List<String>?
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }

        }

        input.endStructure(descriptor)
        return DealFollowUpResponse(bitMask0, nextAction, timelinePreview)

    }


    /**
     * The order follows the descriptor indices. Index 0 wraps DealNextActionDtoSerializer as
     * nullable to match the nullable encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DealNextActionDtoSerializer.nullable,
        DealFollowUpResponse.childSerializers[1],
    )

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

}
