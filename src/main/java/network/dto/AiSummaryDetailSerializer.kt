/*
 * Converts AiSummaryDetail to and from any kotlinx.serialization format as a three-element
 * structure keyed summary, highlights and negotiation_tip. One private descriptor fixes the
 * element indices 0 to 2, and serialize, deserialize and childSerializers all address elements by
 * those indices. Writing leaves out elements that equal their empty value. Reading records which
 * elements arrived in a bit mask and hands that mask, with the values read, to an AiSummaryDetail
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// The descriptor and primitive serializers are the runtime's plugin-facing internals.
private val AiSummaryDetailDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ir.ellezo.mobile.core.network.AiSummaryDetail", AiSummaryDetailSerializer, 3,
).also { d ->
    d.addElement("summary", true)
    // Index 1 here and index 2 below follow summary at index 0. The true flag marks each element
    // optional, so input that lacks the key is not rejected for it.
    d.addElement("highlights", true)
    d.addElement("negotiation_tip", true)
}

object AiSummaryDetailSerializer : GeneratedSerializer<AiSummaryDetail> {
    override val descriptor: SerialDescriptor get() = AiSummaryDetailDescriptor

    override fun serialize(encoder: Encoder, value: AiSummaryDetail) {
        val composite = encoder.beginStructure(AiSummaryDetailDescriptor)
        // An element is written only when the format asks for defaults or the value differs from
        // its empty form, so with default settings a blank summary is left out of the output.
        if (composite.shouldEncodeElementDefault(AiSummaryDetailDescriptor, 0) || value.summary != "") composite.encodeStringElement(AiSummaryDetailDescriptor, 0, value.summary)
        if (composite.shouldEncodeElementDefault(AiSummaryDetailDescriptor, 1) || value.highlights != emptyList<String>()) composite.encodeSerializableElement(AiSummaryDetailDescriptor, 1, AiSummaryDetail.childSerializers[1], value.highlights)
        if (composite.shouldEncodeElementDefault(AiSummaryDetailDescriptor, 2) || value.negotiationTip != "") composite.encodeStringElement(AiSummaryDetailDescriptor, 2, value.negotiationTip)
        composite.endStructure(AiSummaryDetailDescriptor)
    }

    override fun deserialize(decoder: Decoder): AiSummaryDetail {
        val args = AiSummaryDetail.childSerializers
        var bitMask0 = 0
        var local0: String? = null
        var local1: List<String>? = null
        var local2: String? = null
        val composite = decoder.beginStructure(AiSummaryDetailDescriptor)
        var done = false
        // Elements are read in whatever order the input gives until DECODE_DONE, and each read
        // sets one bit. For example, input with only summary and negotiation_tip ends with
        // bitMask0 = 1 or 4 = 5, and local1 is still null.
        while (!done) {
            when (val field = composite.decodeElementIndex(AiSummaryDetailDescriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> { local0 = composite.decodeStringElement(AiSummaryDetailDescriptor, 0); bitMask0 = bitMask0 or 1 }
                // The list serializer comes from the companion's shared array, and the current
                // local1 is passed as the previous value.
                1 -> { local1 = composite.decodeSerializableElement(AiSummaryDetailDescriptor, 1, args[1], local1) as List<String>?; bitMask0 = bitMask0 or 2 }
                2 -> { local2 = composite.decodeStringElement(AiSummaryDetailDescriptor, 2); bitMask0 = bitMask0 or 4 }
                else -> throw UnknownFieldException(field)
            }
        }
        composite.endStructure(AiSummaryDetailDescriptor)
        return AiSummaryDetail(bitMask0, local0, local2, local1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, AiSummaryDetail.childSerializers[1], StringSerializer)
}
