/*
 * Encodes and decodes DealStageRequest as a two-element structure: a required string under stage
 * and an optional nullable string under lost_reason, which maps to the lostReason property.
 * serialize always writes stage, and writes lost_reason only when it is non-null or the format
 * asks for defaults. deserialize collects whichever elements arrive into a seen0 bitmask and
 * passes it, with the raw values, to the DealStageRequest constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DealStageRequestSerializer : GeneratedSerializer<DealStageRequest> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ir.ellezo.mobile.core.network.DealStageRequest",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // stage is the only element marked non-optional. Its bit is 0x1, and lost_reason uses 0x2.
        addElement("stage", isOptional = false)
        addElement("lost_reason", isOptional = true)
    }
    /**
     * Serializers are listed by element index. The nullable wrapper on index 1 lets lost_reason
     * carry an explicit null.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer().nullable
    )

    public override fun serialize(
        encoder: Encoder,
        `value`: DealStageRequest,
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // stage is written unconditionally because it has no default to skip.
        compositeOutput.encodeStringElement(descriptor, 0, value.stage)
        // With a null lostReason and a format that skips defaults, the output holds only stage.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.lostReason !=
                null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lostReason)
        }
        compositeOutput.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): DealStageRequest {
        var seen0 = 0
        var local0: String? = null
        var local1: String? = null
        val inputDecoder = decoder.beginStructure(descriptor)
        var shouldContinue = true
        while (shouldContinue) {
            val decodeElementIndex = inputDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // If stage never arrives, local0 stays null and bit 0x1 stays clear when the
                    // constructor is called.
                    local0 = inputDecoder.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    // An explicit null for lost_reason still sets bit 0x2. Present-null and absent
                    // both leave local1 null but differ in seen0.
                    local1 = inputDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    seen0 = seen0 or 0x2
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        inputDecoder.endStructure(descriptor)
        return DealStageRequest(
            seen0 = seen0,
            stage = local0,
            lostReason = local1
        )
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
