/*
 * Converts AiTextResult to and from a structured format such as JSON by walking an eight-element
 * descriptor in a fixed order. The descriptor names each key and marks all eight optional.
 * childSerializers lists the value serializer for each slot in that same order, and deserialize
 * and serialize both address elements by those slot indices, so the four must stay in step.
 * Decoding records which keys appeared in a bitmask and hands it, with the values, to the
 * AiTextResult constructor. Encoding leaves out any element that still holds its default unless
 * the format asks for defaults.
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
object AiTextResultSerializer : GeneratedSerializer<AiTextResult> {
    /**
     * Element indices come from the order of the addElement calls, so text is 0 and summary is 7.
     * The second argument true marks every key as optional, so the descriptor accepts any subset
     * of keys, including none.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AiTextResult", this, 8).apply {
        addElement("text", true)
        addElement("quota_remaining", true)
        addElement("is_fallback", true)
        addElement("source", true)
        addElement("provider", true)
        addElement("model", true)
        addElement("model_label", true)
        addElement("summary", true)
    }

    /**
     * Returns no serializers because AiTextResult takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Holds one serializer per element, index for index with the descriptor. text and is_fallback
     * are non-nullable, while quota_remaining, the four string fields and summary accept an
     * explicit null. Inserting or reordering an entry without doing the same in the descriptor
     * shifts every later slot onto the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            AiSummaryDetailSerializer.nullable
        )
    }

    /**
     * Reads keys in whatever order the decoder yields them until DECODE_DONE. The locals start at
     * null or false, so in the locals a missing key looks the same as an explicit null. seenMask
     * tells the two apart by setting bit 1 shl index for each decoded element. For example, input
     * holding only text and summary gives 1 or 128 = 129.
     */
    override fun deserialize(decoder: Decoder): AiTextResult {
        var localTag: Int
        val decodeBeginMark: CompositeDecoder = decoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        var quotaRemaining: Int? = null
        var localTextualRepresentation: String? = null
        var isFallback = false
        var source: String? = null
        var provider: String? = null
        var model: String? = null
        var modelLabel: String? = null
        var summaryDetail: AiSummaryDetail? = null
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
                    // Passes the current value in as the previous one. If the key occurs twice,
                    // the later occurrence replaces the earlier one and the same bit is simply set
                    // again.
                    quotaRemaining = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 1, Int.serializer(), quotaRemaining)
                    localTag = seenMask or 2
                    seenMask = localTag
                }
                2 -> {
                    isFallback = decodeBeginMark.decodeBooleanElement(localDescriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    source = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), source)
                    localTag = seenMask or 8
                    seenMask = localTag
                }
                4 -> {
                    provider = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), provider)
                    localTag = seenMask or 16
                    seenMask = localTag
                }
                5 -> {
                    model = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 5, String.serializer(), model)
                    localTag = seenMask or 32
                    seenMask = localTag
                }
                6 -> {
                    modelLabel = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 6, String.serializer(), modelLabel)
                    localTag = seenMask or 64
                    seenMask = localTag
                }
                7 -> {
                    summaryDetail = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 7, AiSummaryDetailSerializer, summaryDetail)
                    localTag = seenMask or 128
                    seenMask = localTag
                }
                // DECODE_DONE ends the loop. Any other index outside 0..7 throws
                // UnknownFieldException carrying that index rather than being skipped.
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure closes the object opened by beginStructure and runs before the constructor
        // call. The mask, not the locals, carries which fields were present.
        decodeBeginMark.endStructure(descriptor)
        val localAiTextResult = AiTextResult(seenMask, localTextualRepresentation, quotaRemaining, isFallback, source, provider, model, modelLabel, summaryDetail)
        return localAiTextResult
    }

    /**
     * Writes elements in descriptor order. An element is written when shouldEncodeElementDefault
     * reports that the format wants defaults, or when its value differs from the literal it is
     * compared against, which serves as its default. For example, with defaults off, text = "" and
     * isFallback = false are omitted, while a non-null model is written.
     */
    override fun serialize(encoder: Encoder, value: AiTextResult) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        val shouldEncode = compositeOutput.shouldEncodeElementDefault(localDescriptor, 0)
        // The "" compared here acts as the default for text. Keep it in step with the default of
        // text in AiTextResult, or default values will wrongly appear in the output or real values
        // will be dropped.
        if (shouldEncode || value.text != "") {
            compositeOutput.encodeStringElement(descriptor, 0, value.text)
        }
        val shouldEncode2 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 1)
        if (shouldEncode2 || value.quotaRemaining != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.quotaRemaining)
        }
        val shouldEncode3 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 2)
        if (shouldEncode3 || value.isFallback != false) {
            compositeOutput.encodeBooleanElement(descriptor, 2, value.isFallback)
        }
        val shouldEncode4 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 3)
        if (shouldEncode4 || value.source != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.source)
        }
        val shouldEncode5 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 4)
        if (shouldEncode5 || value.provider != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.provider)
        }
        val shouldEncode6 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 5)
        if (shouldEncode6 || value.model != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.model)
        }
        val shouldEncode7 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 6)
        if (shouldEncode7 || value.modelLabel != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.modelLabel)
        }
        val shouldEncode8 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 7)
        if (shouldEncode8 || value.summaryDetail != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 7, AiSummaryDetailSerializer, value.summaryDetail)
        }
        compositeOutput.endStructure(descriptor)
    }
}
