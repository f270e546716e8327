/*
 * Converts AdvertiserFeedbackRequest to and from a two-field structure, feedback then
 * user_correction, by element index rather than by key. serialize, childSerializers and
 * deserialize must all use the index order the descriptor sets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object AdvertiserFeedbackRequestSerializer : GeneratedSerializer<AdvertiserFeedbackRequest> {

    /**
     * Index 0, feedback, is marked required and index 1 is marked optional, so only
     * user_correction may be missing from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AdvertiserFeedbackRequest", this, 2).also {
        it.addElement("feedback", false)
        it.addElement("user_correction", true)
    }

    override fun serialize(encoder: Encoder, value: AdvertiserFeedbackRequest) {
        val structEncoder = encoder.beginStructure(descriptor)
        structEncoder.encodeStringElement(descriptor, 0, value.feedback)
        // An empty userCorrection matches its default and is skipped unless the format asks for
        // defaults to be written, so "" is normally not sent.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.userCorrection != "") {
            structEncoder.encodeStringElement(descriptor, 1, value.userCorrection)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): AdvertiserFeedbackRequest {
        // Index n sets bit 2^n, so both fields read gives 1 or 2 = 3, and feedback alone gives 1.
        var seen = 0
        val structDecoder = decoder.beginStructure(descriptor)
        var i_feedback: String? = null
        var i_userCorrection: String? = null
        var complete = false
        while (!complete) {
            // Keys may come in any order. -1 ends the loop and any index other than 0 or 1 raises
            // UnknownFieldException.
            when (val i = structDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    complete = true
                }
                0 -> {
                    i_feedback = structDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    i_userCorrection = structDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> {
                    throw UnknownFieldException(i)
                }
            }
        }
        structDecoder.endStructure(descriptor)
        // A field that was never read is passed as null, and the seen mask tells the constructor
        // which fields arrived.
        return AdvertiserFeedbackRequest(
            seen = seen,
            feedback = i_feedback,
            userCorrection = i_userCorrection
        )
    }
}
