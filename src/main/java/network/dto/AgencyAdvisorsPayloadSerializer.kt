/*
 * Converts AgencyAdvisorsPayload to and from kotlinx.serialization formats as a structure of three
 * optional elements: advisors, invitations and count. The descriptor fixes each element's name and
 * index. serialize, deserialize and childSerializers all address elements by those same indices, 0
 * to 2. Writing skips an element equal to its default unless the format asks for defaults. Reading
 * records which indices arrived in a bit mask and passes that mask to the payload's constructor
 * along with the values read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object AgencyAdvisorsPayloadSerializer : GeneratedSerializer<AgencyAdvisorsPayload> {
    /**
     * The third argument is the element count. The true flags mark all three elements as optional,
     * so input lacking any of them is not rejected when read.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAdvisorsPayload", this, 3).apply {
            addElement("advisors", true)
            addElement("invitations", true)
            addElement("count", true)
        }
    override fun serialize(encoder: Encoder, instance: AgencyAdvisorsPayload) {
        val value = instance as AgencyAdvisorsPayload
        val output = encoder.beginStructure(descriptor)
        // List equality ignores the concrete list class, so advisors = listOf() equals emptyList()
        // and is left out unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.advisors != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 0, AgencyAdvisorsPayload.childSerializers[0], value.advisors)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.invitations != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 1, AgencyAdvisorsPayload.childSerializers[1], value.invitations)
        }
        // A count of 0 is omitted under the same rule, while a count of 3 is always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.count != 0) {
            output.encodeIntElement(descriptor, 2, value.count)
        }
        output.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AgencyAdvisorsPayload.childSerializers
        // Entries must follow descriptor order; the two lists reuse the payload's own serializers
        // at 0 and 1.
        return arrayOf(childSerializers[0], childSerializers[1], IntSerializer)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
    override fun deserialize(decoder: Decoder): AgencyAdvisorsPayload {
        val input = decoder.beginStructure(descriptor)
        // Bits of the elements read; the constructor fills defaults for the missing ones
        var seen = 0
        var advisors: List<*>? = null
        var invitations: List<*>? = null
        var count: Int = 0
        var isDone = false
        while (!isDone) {
            // -1 marks the end of the structure, and any index other than 0 to 2 is rejected.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> isDone = true
                0 -> {
                    // The current value is handed to the decoder as the previous value when the
                    // key repeats.
                    advisors = input.decodeSerializableElement(descriptor, 0, AgencyAdvisorsPayload.childSerializers[0], advisors) as List<*>?
                    seen = seen or 1
                }
                1 -> {
                    invitations = input.decodeSerializableElement(descriptor, 1, AgencyAdvisorsPayload.childSerializers[1], invitations) as List<*>?
                    seen = seen or 2
                }
                2 -> {
                    count = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input holding only advisors and count leaves seen = 1 or 4 = 5, with bit 1
        // clear, so invitations is passed as null alongside a mask saying it was absent.
        return AgencyAdvisorsPayload(seen, advisors, invitations, count)
    }
}
