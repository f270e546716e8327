/*
 * Converts an ActivityCreateRequest to and from four string elements, keyed on the wire as
 * activity_type, content, title and token. deserialize reads elements in whatever order the
 * decoder reports them and records each one it sees in a bitmask. It then passes that mask with
 * the values to the ActivityCreateRequest constructor. serialize always writes activity_type, but
 * leaves out content, title or token when it is an empty string, unless the format asks for
 * defaults. The descriptor, childSerializers and both index switches share the same 0 to 3
 * numbering, so adding or reordering an element means changing all of them together.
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

object ActivityCreateRequestSerializer : GeneratedSerializer<ActivityCreateRequest> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ActivityCreateRequest", ActivityCreateRequestSerializer, 4).apply {
                // The false flag makes activity_type the only element the descriptor does not mark
                // as optional.
                addElement("activity_type", false)
                addElement("content", true)
                addElement("title", true)
                addElement("token", true)
            }

    override
    /**
     * The descriptor looks up each element's serializer here by index, so the order must match the
     * addElement calls above.
     */
    fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    override
    fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override
    fun deserialize(decoder: Decoder): ActivityCreateRequest {
        val descriptor : SerialDescriptor = this.descriptor
        var activityType_1: String? = null
        var content_1: String? = null
        var title_1: String? = null
        var token_1: String? = null
        var reading = 1
        // Bit i is set once element i has been read. For example, activity_type and title alone
        // give 1 or 4 = 5, and the 2 and 8 bits for content and token stay clear.
        var descriptor_change_index = 0
        val  composite : CompositeDecoder = decoder.beginStructure(descriptor)
        while(reading  != 0){
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop. Any index outside 0 to 3 raises UnknownFieldException.
            var index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    activityType_1 = composite.decodeStringElement(descriptor, 0)
                    descriptor_change_index = descriptor_change_index or 1
                }
                1 -> {
                    content_1 = composite.decodeStringElement(descriptor, 1)
                    descriptor_change_index = descriptor_change_index or 2
                }
                2 -> {
                    title_1 = composite.decodeStringElement(descriptor, 2)
                    descriptor_change_index = descriptor_change_index or 4
                }
                3 -> {
                    token_1 = composite.decodeStringElement(descriptor, 3)
                    descriptor_change_index = descriptor_change_index or 8
                }
                -1 -> reading = 0
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return  ActivityCreateRequest(descriptor_change_index,activityType_1,content_1,title_1,token_1)
    }

    override
    fun serialize(encoder: Encoder, value: ActivityCreateRequest) {
        val descriptor : SerialDescriptor  = this.descriptor
        val composite : CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.activityType)
        // shouldEncodeElementDefault is true when the format is set to write default values.
        // Otherwise an empty content string is left out of the output.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
            composite.encodeStringElement(descriptor, 1, value.content)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
            composite.encodeStringElement(descriptor, 2, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.token != "") {
            composite.encodeStringElement(descriptor, 3, value.token)
        }
        composite.endStructure(descriptor)
    }
}
