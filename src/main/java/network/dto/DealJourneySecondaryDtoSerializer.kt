/*
 * Serializes and deserializes DealJourneySecondaryDto as an object of four optional elements:
 * three strings and one boolean. serialize writes each element only when it differs from its
 * default or the format asks for defaults. deserialize loops over whatever indices the decoder
 * yields, stores each value in a local and sets bit i of seen1 for element i. It then passes the
 * mask with the four locals to DealJourneySecondaryDto's mask-taking constructor. Descriptor
 * order, childSerializers order, the indices and the mask bits must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object DealJourneySecondaryDtoSerializer : GeneratedSerializer<DealJourneySecondaryDto> {
    /**
     * Every element is optional, so an empty JSON object decodes with seen1 = 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.DealJourneySecondaryDto") {
        element("label", String.serializer().descriptor, isOptional = true)
        element("action", String.serializer().descriptor, isOptional = true)
        element("web_path", String.serializer().descriptor, isOptional = true)
        element("warn", Boolean.serializer().descriptor, isOptional = true)
    }

    /**
     * Same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Example with defaults off: label "Cancel", empty action and webPath, and warn true writes
     * label and warn only.
     */
    override fun serialize(encoder: Encoder, value: DealJourneySecondaryDto) {
        val localDescriptor = descriptor
        val composite = encoder.beginStructure(localDescriptor)
        // Elements still at their default value are written only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(localDescriptor, 0) || value.label != "") {
            composite.encodeStringElement(localDescriptor, 0, value.label)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 1) || value.action != "") {
            composite.encodeStringElement(localDescriptor, 1, value.action)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 2) || value.webPath != "") {
            composite.encodeStringElement(localDescriptor, 2, value.webPath)
        }
        // false is the default, so warn is written only when true unless defaults are requested.
        if (composite.shouldEncodeElementDefault(localDescriptor, 3) || value.warn) {
            composite.encodeBooleanElement(localDescriptor, 3, value.warn)
        }
        composite.endStructure(localDescriptor)
    }

    /**
     * An index other than 0..3 or the done signal -1 raises UnknownFieldException. A repeated key
     * simply overwrites the earlier local.
     */
    override fun deserialize(decoder: Decoder): DealJourneySecondaryDto {
        var seen1 = 0
        val localDescriptor = descriptor
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        // warn starts false because a Boolean local cannot be null; the string locals stay null
        // when their key is absent.
        var local3 = false
        val composite = decoder.beginStructure(localDescriptor)
        cfor@ while (true) {
            val local4 = composite.decodeElementIndex(localDescriptor)
            when (local4) {
                -1 -> break@cfor
                0 -> {
                    local0 = composite.decodeStringElement(localDescriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    local1 = composite.decodeStringElement(localDescriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    local2 = composite.decodeStringElement(localDescriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = composite.decodeBooleanElement(localDescriptor, 3)
                    seen1 = seen1 or 8
                }
                else -> throw UnknownFieldException(local4)
            }
        }
        composite.endStructure(localDescriptor)
        // Example: input with only web_path and warn gives seen1 = 4 or 8 = 12, with local0 and
        // local1 still null.
        return DealJourneySecondaryDto(
            seen1,
            local0,
            local1,
            local2,
            local3,
        )
    }

}
