/*
 * Converts AdvertiserFeedbackResponseDto to and from a structure with two optional string
 * elements, feedback and user_correction. The descriptor fixes these at indices 0 and 1, and
 * serialize, deserialize and childSerializers must all use that same order. Encoding skips an
 * empty string unless the format asks for defaults. Decoding starts both fields as empty strings
 * and overwrites only the ones present, so a missing field and an empty one decode alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AdvertiserFeedbackResponseDtoSerializer : GeneratedSerializer<AdvertiserFeedbackResponseDto> {
    /**
     * The count 2 must match the number of addElement calls. Passing true marks each element
     * optional, which is why neither field is checked after decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AdvertiserFeedbackResponseDto", this, 2).apply {
        addElement("feedback", true)
        addElement("user_correction", true)
    }

    override fun serialize(encoder: Encoder, value: AdvertiserFeedbackResponseDto) {
        val composite = encoder.beginStructure(descriptor)
        // For example, with defaults off, feedback = "" writes nothing, while feedback = "ok"
        // writes index 0.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.feedback != "") composite.encodeStringElement(descriptor, 0, value.feedback)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.userCorrection != "") composite.encodeStringElement(descriptor, 1, value.userCorrection)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdvertiserFeedbackResponseDto {
        val composite = decoder.beginStructure(descriptor)
        var feedback: String = ""
        var userCorrection: String = ""

        var index = 0
        var nextIndex: Int
        // Reads elements in whatever order the input gives until decodeElementIndex returns -1; a
        // repeated key simply overwrites the earlier value.
        loop@ while (true) {
            nextIndex = composite.decodeElementIndex(descriptor)
            if (nextIndex == -1) break@loop
            index = nextIndex
            when (index) {
                0 -> {
                    feedback = composite.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    userCorrection = composite.decodeStringElement(descriptor, 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return AdvertiserFeedbackResponseDto(
            seen1 = 3,
            feedback = feedback,
            userCorrection = userCorrection
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
