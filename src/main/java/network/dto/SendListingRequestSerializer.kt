/*
 * Converts SendListingRequest to and from an eight-element structure of strings: a required token
 * at index 0 followed by seven optional fields, with share_message as the serial name of
 * shareMessage. Encoding writes the token every time and each other field only when defaults are
 * encoded or the value differs from its default. Decoding takes elements in whatever order the
 * decoder reports them and sets bit 1 shl i for each index i it reads. It passes that mask with
 * all eight raw values to the request's mask-taking constructor, so the descriptor order, the when
 * branches and the constructor argument order must stay aligned.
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
object SendListingRequestSerializer : GeneratedSerializer<SendListingRequest> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SendListingRequest", this, 8).apply {
        // The false flag marks token as required, so unlike every later element it has no default
        // to fall back on.
        addElement("token", false)
        addElement("title", true)
        addElement("price", true)
        addElement("area", true)
        addElement("link", true)
        addElement("role", true)
        addElement("note", true)
        // The serial name differs from the property name: the encoded key is share_message while
        // the Kotlin property is shareMessage.
        addElement("share_message", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: SendListingRequest) {
        val descriptor = descriptor
        val out = encoder.beginStructure(descriptor)
        // Written even when empty, because token has no default to compare against.
        out.encodeStringElement(descriptor, 0, value.token)
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.title != "") out.encodeStringElement(descriptor, 1, value.title)
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.price != "") out.encodeStringElement(descriptor, 2, value.price)
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.area != "") out.encodeStringElement(descriptor, 3, value.area)
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.link != "") out.encodeStringElement(descriptor, 4, value.link)
        // Role's default is a fixed non-empty literal rather than "". An empty role therefore
        // differs from the default and is written, while a role equal to the literal is skipped
        // unless defaults are encoded.
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.role != "پیشنهادی") out.encodeStringElement(descriptor, 5, value.role)
        if (out.shouldEncodeElementDefault(descriptor, 6) || value.note != "") out.encodeStringElement(descriptor, 6, value.note)
        if (out.shouldEncodeElementDefault(descriptor, 7) || value.shareMessage != "") out.encodeStringElement(descriptor, 7, value.shareMessage)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SendListingRequest {
        var _bits = 0
        val descriptor = descriptor
        val inp = decoder.beginStructure(descriptor)
        var _f0: String? = null
        var _f1: String? = null
        var _f2: String? = null
        var _f3: String? = null
        var _f4: String? = null
        var _f5: String? = null
        var _f6: String? = null
        var _f7: String? = null
        var cont = true
        while (cont) {
            when (val i = inp.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cont = false
                0 -> { _f0 = inp.decodeStringElement(descriptor, 0); _bits = _bits or 1 }
                1 -> { _f1 = inp.decodeStringElement(descriptor, 1); _bits = _bits or 2 }
                2 -> { _f2 = inp.decodeStringElement(descriptor, 2); _bits = _bits or 4 }
                3 -> { _f3 = inp.decodeStringElement(descriptor, 3); _bits = _bits or 8 }
                // From index 4 the masks continue in hex: 0x10, 0x20, 0x40 and 0x80 are the bits
                // for indices 4 to 7. For example, reading only token and role gives 1 or 0x20 =
                // 0x21.
                4 -> { _f4 = inp.decodeStringElement(descriptor, 4); _bits = _bits or 0x10 }
                5 -> { _f5 = inp.decodeStringElement(descriptor, 5); _bits = _bits or 0x20 }
                6 -> { _f6 = inp.decodeStringElement(descriptor, 6); _bits = _bits or 0x40 }
                7 -> { _f7 = inp.decodeStringElement(descriptor, 7); _bits = _bits or 0x80 }
                else -> throw UnknownFieldException(i)
            }
        }
        inp.endStructure(descriptor)
        // Unread slots arrive as null, and their clear mask bit marks them as unread for the
        // constructor.
        return SendListingRequest(_bits, _f0, _f1, _f2, _f3, _f4, _f5, _f6, _f7)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
