/*
 * Converts AdvertiserAnalysisDto to and from any kotlinx.serialization format as eighteen
 * elements. Each element has an index, and that index ties together the descriptor,
 * childSerializers and the two element-by-element chains in deserialize and serialize. deserialize
 * reads elements in whatever order the decoder reports them and records each one in a bit mask. It
 * then hands the mask and the raw values to the DTO's mask-taking constructor. serialize writes
 * each property but skips any that equals its default, unless the format asks for defaults. A new
 * element needs the same index in all four places, in the mask and in that constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object AdvertiserAnalysisSerializer :
    GeneratedSerializer<AdvertiserAnalysisDto> {
    /**
     * The element names are the wire keys, and the order of the addElement calls fixes each
     * element's index. The second argument true marks every element optional, so a decoder accepts
     * input that lacks any of them. The count 18 sizes the descriptor for the 18 addElement calls
     * below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.AdvertiserAnalysisDto",
        this,
        18
    ).apply {
        addElement("classification", true)
        addElement("classification_label", true)
        addElement("classification_label_qualified", true)
        addElement("confidence", true)
        addElement("confidence_label", true)
        addElement("confidence_short", true)
        addElement("badge_label", true)
        addElement("ai_model_label", true)
        addElement("critical", true)
        addElement("primary_reason_label", true)
        addElement("summary", true)
        addElement("primary_signals", true)
        addElement("secondary_signals", true)
        addElement("owner_signals", true)
        addElement("reasons", true)
        addElement("disclaimer", true)
        addElement("detector_version", true)
        addElement("feedback", true)
    }

    /**
     * Index n of the returned array is the serializer for element n. The list elements 11 to 14
     * reuse the DTO's shared serializer array, and feedback is wrapped with nullable so an
     * explicit null can be decoded. The descriptor takes its element descriptors from this array,
     * so its order must follow the addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr: ChildSerializers = AdvertiserAnalysisDto.childSerializers
        val stringSerializer: KSerializer<String> = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            BooleanSerializer,
            stringSerializer,
            stringSerializer,
            kSerializerArr[11],
            kSerializerArr[12],
            kSerializerArr[13],
            kSerializerArr[14],
            stringSerializer,
            IntSerializer,
            AdvertiserAnalysisFeedbackDtoSerializer.nullable
        )
    }

    /**
     * Reads elements until decodeElementIndex returns -1, so keys may arrive in any order and any
     * of them may be missing. Example: input holding only classification and critical sets bits 0
     * and 8, giving mask 1 or 256 = 257. The other locals stay null, false or 0 and reach the
     * constructor with their bits clear.
     */
    override fun deserialize(decoder: Decoder): AdvertiserAnalysisDto {
        val composite = decoder.beginStructure(descriptor)
        // This is the same shared array that childSerializers returns, so the lists decode with
        // the serializers the descriptor reports.
        val kSerializerArr: ChildSerializers = AdvertiserAnalysisDto.childSerializers
        // Bit n is set once element n has been read.
        var mask = 0
        // These starting values are placeholders for absent elements; only mask records which
        // elements were actually read.
        var critical = false
        var classification: String? = null
        var classificationLabel: String? = null
        var classificationLabelQualified: String? = null
        var confidence: String? = null
        var confidenceLabel: String? = null
        var confidenceShort: String? = null
        var badgeLabel: String? = null
        var aiModelLabel: String? = null
        var primaryReasonLabel: String? = null
        var summary: String? = null
        var disclaimer: String? = null
        var primarySignals: List<String>? = null
        var ownerSignals: List<String>? = null
        var reasons: List<String>? = null
        var secondarySignals: List<String>? = null
        var detectorVersion = 0
        var advertiserAnalysisFeedbackDto: AdvertiserAnalysisFeedbackDto? = null
        // Loop flag, set to 0 only when the decoder signals the end of the structure.
        var reading = 1
        while (reading != 0) {
            // Returns the index of the next element present in the input, or -1 when none remain.
            // An index outside 0..17 falls to the else branch and throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = 0
                }

                0 -> {
                    classification = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    classificationLabel = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    classificationLabelQualified = composite.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    confidence = composite.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }

                4 -> {
                    confidenceLabel = composite.decodeStringElement(descriptor, 4)
                    mask = mask or 16
                }

                5 -> {
                    confidenceShort = composite.decodeStringElement(descriptor, 5)
                    mask = mask or 32
                }

                6 -> {
                    badgeLabel = composite.decodeStringElement(descriptor, 6)
                    mask = mask or 64
                }

                7 -> {
                    aiModelLabel = composite.decodeStringElement(descriptor, 7)
                    mask = mask or 128
                }

                8 -> {
                    critical = composite.decodeBooleanElement(descriptor, 8)
                    mask = mask or 256
                }

                9 -> {
                    primaryReasonLabel = composite.decodeStringElement(descriptor, 9)
                    mask = mask or 512
                }

                10 -> {
                    summary = composite.decodeStringElement(descriptor, 10)
                    mask = mask or 1024
                }

                // Each list element passes the value read so far as previousValue, so a repeated
                // key is decoded against the earlier list rather than from nothing.
                11 -> {
                    primarySignals = composite.decodeSerializableElement(
                        descriptor,
                        11,
                        kSerializerArr[11],
                        primarySignals
                    ) as List<String>?
                    mask = mask or 2048
                }

                12 -> {
                    secondarySignals = composite.decodeSerializableElement(
                        descriptor,
                        12,
                        kSerializerArr[12],
                        secondarySignals
                    ) as List<String>?
                    mask = mask or 4096
                }

                13 -> {
                    ownerSignals = composite.decodeSerializableElement(
                        descriptor,
                        13,
                        kSerializerArr[13],
                        ownerSignals
                    ) as List<String>?
                    mask = mask or 8192
                }

                14 -> {
                    reasons = composite.decodeSerializableElement(
                        descriptor,
                        14,
                        kSerializerArr[14],
                        reasons
                    ) as List<String>?
                    mask = mask or 16384
                }

                15 -> {
                    disclaimer = composite.decodeStringElement(descriptor, 15)
                    mask = mask or 32768
                }

                16 -> {
                    detectorVersion = composite.decodeIntElement(descriptor, 16)
                    mask = mask or 65536
                }

                // Feedback goes through the nullable decode path, so a null in the input yields
                // null with bit 17 set, which the mask tells apart from feedback being absent.
                17 -> {
                    advertiserAnalysisFeedbackDto =
                        composite.decodeNullableSerializableElement(
                            descriptor, 17,
                            AdvertiserAnalysisFeedbackDtoSerializer, advertiserAnalysisFeedbackDto
                        ) as AdvertiserAnalysisFeedbackDto?
                    mask = mask or 131072
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure; it must come after the loop so the
        // decoder leaves the object before the next value is read.
        composite.endStructure(descriptor)
        // The mask goes first so the DTO can tell which of the positional values that follow were
        // read. Those values follow element index order, 0 to 17.
        return AdvertiserAnalysisDto(
            mask, classification, classificationLabel, classificationLabelQualified, confidence,
            confidenceLabel, confidenceShort, badgeLabel, aiModelLabel, critical, primaryReasonLabel,
            summary, primarySignals, secondarySignals, ownerSignals, reasons, disclaimer, detectorVersion,
            advertiserAnalysisFeedbackDto
        )
    }

    /**
     * Returns the same instance as the descriptor property.
     */
    fun serialDescriptor(): SerialDescriptor {
        return descriptor
    }

    /**
     * Writes elements in index order. Each optional element is written when
     * shouldEncodeElementDefault says the format wants defaults, or when its value differs from
     * its default. Unless the format asks for defaults, the output therefore carries only
     * non-default values.
     */
    override fun serialize(encoder: Encoder, obj: AdvertiserAnalysisDto) {
        val composite = encoder.beginStructure(descriptor)
        val kSerializerArr: ChildSerializers = AdvertiserAnalysisDto.childSerializers
        // Lists compare by content, so any empty list equals this one and is skipped like the
        // default.
        val emptyList: List<String> = emptyList()
        if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.classification != "") {
            composite.encodeStringElement(descriptor, 0, obj.classification)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || obj.classificationLabel != "") {
            composite.encodeStringElement(descriptor, 1, obj.classificationLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || obj.classificationLabelQualified != "") {
            composite.encodeStringElement(descriptor, 2, obj.classificationLabelQualified)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || obj.confidence != "") {
            composite.encodeStringElement(descriptor, 3, obj.confidence)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || obj.confidenceLabel != "") {
            composite.encodeStringElement(descriptor, 4, obj.confidenceLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || obj.confidenceShort != "") {
            composite.encodeStringElement(descriptor, 5, obj.confidenceShort)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || obj.badgeLabel != "") {
            composite.encodeStringElement(descriptor, 6, obj.badgeLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || obj.aiModelLabel != "") {
            composite.encodeStringElement(descriptor, 7, obj.aiModelLabel)
        }
        // The Boolean default is false, so critical is written only when true unless defaults are
        // encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || obj.critical) {
            composite.encodeBooleanElement(descriptor, 8, obj.critical)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || obj.primaryReasonLabel != "") {
            composite.encodeStringElement(descriptor, 9, obj.primaryReasonLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || obj.summary != "") {
            composite.encodeStringElement(descriptor, 10, obj.summary)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || obj.primarySignals != emptyList) {
            composite.encodeSerializableElement(descriptor, 11, kSerializerArr[11], obj.primarySignals)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || obj.secondarySignals != emptyList) {
            composite.encodeSerializableElement(descriptor, 12, kSerializerArr[12], obj.secondarySignals)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || obj.ownerSignals != emptyList) {
            composite.encodeSerializableElement(descriptor, 13, kSerializerArr[13], obj.ownerSignals)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || obj.reasons != emptyList) {
            composite.encodeSerializableElement(descriptor, 14, kSerializerArr[14], obj.reasons)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || obj.disclaimer != "") {
            composite.encodeStringElement(descriptor, 15, obj.disclaimer)
        }
        // The default compared against is 2. Example: with defaults not encoded, detectorVersion 2
        // is left out while 3 is written.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || obj.detectorVersion != 2) {
            composite.encodeIntElement(descriptor, 16, obj.detectorVersion)
        }
        // When defaults are encoded and feedback is null, this writes an explicit null for element
        // 17.
        if (composite.shouldEncodeElementDefault(descriptor, 17) || obj.feedback != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                17,
                AdvertiserAnalysisFeedbackDtoSerializer,
                obj.feedback
            )
        }
        // Pairs with beginStructure and must come after the last element is written.
        composite.endStructure(descriptor)
    }

    /**
     * AdvertiserAnalysisDto has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>>
        = emptyArray()
}
