/*
 * Converts ExtractionRunFailRequest to and from a one-element structure that holds the error
 * string at index 0, declared optional. The descriptor, the child serializer table and both
 * directions must agree on that single index. Decoding records a read error in bit 1 and passes
 * the mask with the possibly null string to the request's mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ExtractionRunFailRequestSerializer : GeneratedSerializer<ExtractionRunFailRequest> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExtractionRunFailRequest", this, 1).apply {
        addElement("error", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: ExtractionRunFailRequest) {
        val descriptor = descriptor
        val out = encoder.beginStructure(descriptor)
        // An empty error is the default and is skipped unless the format encodes defaults. For
        // example, "timeout" is written and "" is not.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.error != "") out.encodeStringElement(descriptor, 0, value.error)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ExtractionRunFailRequest {
        var _bits = 0
        val descriptor = descriptor
        val inp = decoder.beginStructure(descriptor)
        var _f0: String? = null
        var cont = true
        while (cont) {
            when (val i = inp.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cont = false
                // A missing error leaves _f0 null and the mask at 0. A repeated key overwrites the
                // earlier value, because no previous value is passed in.
                0 -> { _f0 = inp.decodeStringElement(descriptor, 0); _bits = _bits or 1 }
                else -> throw UnknownFieldException(i)
            }
        }
        inp.endStructure(descriptor)
        return ExtractionRunFailRequest(_bits, _f0)
    }

    /**
     * The request has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
