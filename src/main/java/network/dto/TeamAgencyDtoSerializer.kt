/*
 * Converts TeamAgencyDto, the type AgencyHomeDto holds as its agency, to and from a structured
 * format using a three-element descriptor whose order gives the indices shared by serialize,
 * childSerializers and deserialize. Every element is optional. serialize leaves out id 0L and an
 * empty name or slug unless the format encodes defaults. deserialize starts from those same
 * values, so any subset of keys, even none, decodes without a missing-field error.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TeamAgencyDtoSerializer : GeneratedSerializer<TeamAgencyDto> {
    override val descriptor: SerialDescriptor = run {
        // Indices 0, 1 and 2 are id, name and slug; reordering these lines would change how
        // serialize and deserialize match keys to fields.
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.TeamAgencyDto") {
            element<Long>("id", isOptional = true)
            element<String>("name", isOptional = true)
            element<String>("slug", isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: TeamAgencyDto) {
        encoder.beginStructure(descriptor).apply {
            // Example: an agency with id 0, name "Main" and an empty slug writes only the name key
            // when defaults are not encoded.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
                encodeLongElement(descriptor, 0, value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
                encodeStringElement(descriptor, 1, value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.slug != "") {
                encodeStringElement(descriptor, 2, value.slug)
            }
            endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): TeamAgencyDto {
        return decoder.beginStructure(descriptor).run {
            var id: Long = 0L
            var name: String = ""
            var slug: String = ""
            while (true) {
                // Keys may arrive in any order; -1 ends the loop, and any other index outside 0 to
                // 2 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeLongElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> slug = decodeStringElement(descriptor, 2)
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            TeamAgencyDto(
                id = id,
                name = name,
                slug = slug,
            )
        }
    }

    /**
     * There are no generic parameters, so there are no type serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
