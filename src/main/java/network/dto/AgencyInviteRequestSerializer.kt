/*
 * Converts AgencyInviteRequest to and from a two-element structure: a required phone string and an
 * optional role string. The descriptor fixes the element order, and serialize, childSerializers
 * and deserialize all address the elements by the same indexes, 0 and 1. Decoding accepts the
 * values in whatever order the format yields them. It records which ones arrived in a bit mask
 * that goes to the constructor with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AgencyInviteRequestSerializer : GeneratedSerializer<AgencyInviteRequest> {
    /**
     * The serial name is the string given here rather than the Kotlin package, so moving the class
     * does not change the name seen by formats. The count of 2 must equal the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyInviteRequest", this, 2).apply {
        // Phone is registered as non-optional, unlike role, so input without it is not treated as
        // a legitimate omission.
        addElement("phone", false)
        addElement("role", true)
    }

    override fun serialize(encoder: Encoder, value: AgencyInviteRequest) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.phone)
        // Role is left out only when it equals "advisor" and the format does not ask for defaults.
        // A role of "manager", or even an empty string, differs from "advisor" and is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.role != "advisor") {
            output.encodeStringElement(descriptor, 1, value.role)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): AgencyInviteRequest {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var phone: String? = null
        var role: String? = null
        var running = 1
        // Bit 0x1 marks phone as read and 0x2 marks role. Input holding both gives 3, and input
        // with only phone gives 1.
        var seen = 0

        while (running != 0) {
            val index = input.decodeElementIndex(descriptor)
            // -1 means the structure has no more elements. Any other index outside 0 and 1 falls
            // to the branch that throws.
            if (index != -1) {
                when (index) {
                    0 -> {
                        phone = input.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        role = input.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            } else {
                running = 0
            }
        }
        input.endStructure(descriptor)
        // The mask is passed first so the constructor can tell a decoded value from the null
        // placeholders left in unread slots.
        return AgencyInviteRequest(seen, phone, role)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
