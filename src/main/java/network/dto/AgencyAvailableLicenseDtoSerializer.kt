/*
 * Converts AgencyAvailableLicenseDto to and from a three-element structure for any
 * kotlinx.serialization format: a required long id, an int sequence and a string plan. The
 * descriptor fixes each element's name and index, and serialize, childSerializers and deserialize
 * all address elements by those same indices.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AgencyAvailableLicenseDtoSerializer : GeneratedSerializer<AgencyAvailableLicenseDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAvailableLicenseDto", this, 3)
        .apply {
            addElement("id", false)
            // sequence and plan are optional, so input that lacks them still decodes; id is the
            // only required element.
            addElement("sequence", true)
            addElement("plan", true)
        }

    override fun serialize(encoder: Encoder, value: AgencyAvailableLicenseDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeLongElement(descriptor, 0, value.id)
        // sequence is written when the format asks for defaults or when it differs from 0, so a
        // license with sequence 0 leaves no sequence key under a format that omits defaults, while
        // sequence 3 is always written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.sequence != 0) {
            compositeOutput.encodeIntElement(descriptor, 1, value.sequence)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.plan != "") {
            compositeOutput.encodeStringElement(descriptor, 2, value.plan)
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            Int.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): AgencyAvailableLicenseDto {
        val compositeInput = decoder.beginStructure(descriptor)
        val localDescriptor = descriptor
        // Bits of the elements that were present
        var localSeen0 = 0
        var id = 0L
        var sequence = 0
        var plan: String? = null

        loop@ while (true) {
            val index = compositeInput.decodeElementIndex(localDescriptor)
            when (index) {
                -1 -> {
                    break@loop
                }
                0 -> {
                    // Each index sets its own bit: id sets 1, sequence sets 2 and plan sets 4, so
                    // input holding id and plan leaves localSeen0 at 5.
                    localSeen0 = localSeen0 or 1
                    id = compositeInput.decodeLongElement(localDescriptor, 0)
                }
                1 -> {
                    localSeen0 = localSeen0 or 2
                    sequence = compositeInput.decodeIntElement(localDescriptor, 1)
                }
                2 -> {
                    localSeen0 = localSeen0 or 4
                    plan = compositeInput.decodeStringElement(localDescriptor, 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeInput.endStructure(localDescriptor)
        // The locals start at 0 and null, so the mask is the constructor's only way to tell an
        // absent element from one read as that value; the arguments follow the constructor's
        // order, with sequence before id.
        return AgencyAvailableLicenseDto(
            localSeen0,
            sequence,
            id,
            plan,
        )
    }

    /**
     * The type has no type parameters, so no serializers are reported.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
