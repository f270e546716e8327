/*
 * Converts AdvertiserAnalysisFeedbackDto to and from a two-element structure, submitted and
 * user_correction, through the kotlinx.serialization encoder and decoder APIs. The descriptor
 * built in init fixes the element names and their indices 0 and 1. Both deserialize and serialize
 * address elements by those indices, so the addElement order and the when branches must stay in
 * step. Decoding collects the values plus a presence mask and hands both to the DTO's mask-taking
 * constructor. Encoding leaves out an element that holds its default unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object AdvertiserAnalysisFeedbackDtoSerializer : GeneratedSerializer<AdvertiserAnalysisFeedbackDto> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 allows null while index 1 is a plain string, matching the decode and encode
        // calls used for each element below.
        return arrayOf(StringSerializer.nullable, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): AdvertiserAnalysisFeedbackDto {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var mask: Int = 0
        var submitted: String? = null
        var userCorrection: String? =  null
        var decoding: Boolean = true
        // Elements may come in any order: decodeElementIndex returns the next element's index, or
        // -1 when the structure is done, so the loop runs until -1 and throws on any index above
        // 1.
        while (decoding) {
            when (val predecodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    submitted = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, submitted) as String?
                    mask = mask or 1
                }
                1 -> {
                    userCorrection = beginStructure.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                else -> {
                    throw UnknownFieldException(predecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // With input holding only user_correction, mask is 2 and submitted stays null; the mask
        // lets the constructor tell an absent element from one that was read.
        return AdvertiserAnalysisFeedbackDto(mask, submitted as String?, userCorrection as String?)
    }

    override fun serialize(encoder: Encoder, value: AdvertiserAnalysisFeedbackDto) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.submitted != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.submitted)
        }
        // An empty user_correction is skipped, so "" and an absent key produce the same output
        // unless shouldEncodeElementDefault returns true.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.userCorrection != "") {
            beginStructure.encodeStringElement(descriptor, 1, value.userCorrection)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AdvertiserAnalysisFeedbackDto", this, 2)
        pluginDescriptor.addElement("submitted", true)
        pluginDescriptor.addElement("user_correction", true)
        descriptor = pluginDescriptor
    }
}
