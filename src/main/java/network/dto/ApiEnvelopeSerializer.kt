/*
 * Converts ApiEnvelope to and from any kotlinx.serialization format as a five-element structure: a
 * required ok flag and optional data, error, code and meta. The descriptor is built once in init
 * and is shared by serialize, deserialize and the descriptor property. Writing outputs ok every
 * time, and each other element only when it is non-null or the encoder asks for defaults. Reading
 * collects elements in whatever order the decoder yields them. It records each one seen in a bit
 * mask, which it hands to ApiEnvelope's mask-taking constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

internal object ApiEnvelopeSerializer : GeneratedSerializer<ApiEnvelope> {
    private val serialDescriptor: SerialDescriptor

    init {
        // The element count given here must equal the number of addElement calls below. The order
        // of those calls fixes the indices 0 to 4 used by serialize, deserialize and
        // childSerializers. The second argument of addElement marks an element optional, so ok is
        // the only required one.
        val descriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ApiEnvelope", this, 5)
        descriptor.addElement("ok", false)
        descriptor.addElement("data", true)
        descriptor.addElement("error", true)
        descriptor.addElement("code", true)
        descriptor.addElement("meta", true)
        serialDescriptor = descriptor
    }

    override fun serialize(encoder: Encoder, value: ApiEnvelope) {
        val descriptor = serialDescriptor
        val output = encoder.beginStructure(descriptor)
        
        output.encodeBooleanElement(descriptor, 0, value.ok)
        // shouldEncodeElementDefault lets the encoder's own setting decide whether null values are
        // written. With that setting off, an envelope holding only ok = true comes out with just
        // the ok key.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.data != null) output.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer, value.data)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.error != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.error)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.code != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.code)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.meta != null) output.encodeNullableSerializableElement(descriptor, 4, ApiMetaSerializer, value.meta)
        output.endStructure(descriptor)
    }



    override fun deserialize(decoder: Decoder): ApiEnvelope {
        val descriptor = serialDescriptor
        val input = decoder.beginStructure(descriptor)
        
        // Bit i of bitMask0 is set once element i has been read. For input carrying ok and meta,
        // the mask ends as 0x01 combined with 0x10, which is 0x11.
        var readOpcode = true
        var bitMask0 = 0
        var ok = false
        var data: JsonElement? = null
        var error: String? = null
        var code: String? = null
        var meta: ApiMeta? = null

        while (readOpcode) {
            // The decoder reports fields by descriptor index until DECODE_DONE. Any index other
            // than DECODE_DONE or 0 to 4 ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readOpcode = false
                // If the ok key repeats, it is read again, the later value overwrites the earlier
                // one, and its bit is simply set again.
                0 -> {
                    ok = input.decodeBooleanElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    data = input.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer, data)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    error = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, error)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    code = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, code)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    meta = input.decodeNullableSerializableElement(descriptor, 4, ApiMetaSerializer, meta)
                    bitMask0 = bitMask0 or 0x00000010
                }
                else -> throw UnknownFieldException(index)
            }
            
        }
        
        input.endStructure(descriptor)
        // Absent elements reach the constructor as their starting null or false values. An
        // explicit null, such as "data": null, still sets its bit, so the mask separates a null
        // value from a missing key.
        return ApiEnvelope(bitMask0, ok, data, error, code, meta)
        
    }


    /**
     * The descriptor built in init receives this object and takes its element descriptors from
     * this array. The entries must therefore follow indices 0 to 4 and match the serializers used
     * in serialize and deserialize, with nullable wrappers for the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        JsonElementSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        ApiMetaSerializer.nullable,
    )

    /**
     * Returns the single descriptor instance created in init.
     */
    override val descriptor: SerialDescriptor
        get() = serialDescriptor

}
