package network.dto

import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import internal.EMPTY_SERIALIZER_ARRAY
import internal.GeneratedSerializer
import internal.PluginGeneratedSerialDescriptor
import internal.StringSerializer
import app.scheduling.ContentBuilder
import app.serial.KSerializer
import app.serial.UnknownFieldException
import ui.wrapForDisplay

/**
 * Serializer for AdvertiserAnalysisFeedbackDto. The submitted field is nullable, while
 * user_correction is a non-null string defaulting to empty.
 */
object AdvertiserAnalysisFeedbackDtoSerializer : GeneratedSerializer<AdvertiserAnalysisFeedbackDto> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(wrapForDisplay(StringSerializer), StringSerializer)
    }

    override fun deserialize(decoder: Decoder): AdvertiserAnalysisFeedbackDto {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var mask: Int = 0
        var submitted: String? = null
        // This stays null when user_correction is absent. The mask lets the constructor substitute
        // the default.
        var userCorrection: String? =  null
        var decoding: Boolean = true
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
                    // An explicit JSON null is not accepted here, because decodeStringElement
                    // reads a non-null string.
                    userCorrection = beginStructure.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                else -> {
                    throw UnknownFieldException(predecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        return AdvertiserAnalysisFeedbackDto(mask, submitted as String?, userCorrection as String?)
    }

    override fun serialize(encoder: ContentBuilder, value: AdvertiserAnalysisFeedbackDto) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: ContentBuilder = encoder.beginStructure(descriptor)
        if (beginStructure.shouldEncodeElementDefault(descriptor) || value.submitted != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.submitted)
        }
        // An empty user_correction is treated as the default and left out unless defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || value.userCorrection != "") {
            beginStructure.encodeStringElement(descriptor, 1, value.userCorrection)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        // Both elements are optional, so "{}" decodes.
        val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AdvertiserAnalysisFeedbackDto", this, 2)
        pluginDescriptor.addElement("submitted", true)
        pluginDescriptor.addElement("user_correction", true)
        descriptor = pluginDescriptor
    }
}
