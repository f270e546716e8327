/*
 * Converts ContractSignatureRowDto to and from any kotlinx.serialization format through a
 * descriptor built by hand with seven optional elements. The order of the addElement calls fixes
 * the element indices that childSerializers, deserialize and serialize all rely on, so the three
 * must change together. Decoding takes elements in whatever order the format yields them, records
 * each one in a bit mask and hands the mask with the raw values to the DTO constructor. Encoding
 * drops any element still at its default unless the format asks for defaults. The file-level
 * suppression lets the code use library members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
public object ContractSignatureRowSerializer : GeneratedSerializer<ContractSignatureRowDto> {
    override val descriptor: SerialDescriptor

    init {
        // The true flag marks each element optional, so input lacking any of these keys still
        // decodes; the position of each addElement call is the element index used below.
        val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractSignatureRowDto", this, 7)
        builder.addElement("kind", true)
        builder.addElement("role", true)
        builder.addElement("role_label", true)
        builder.addElement("name", true)
        builder.addElement("status", true)
        builder.addElement("status_label", true)
        builder.addElement("accepted", true)
        descriptor = builder
    }

    /**
     * Order must match the descriptor: indices 0 to 5 are strings and index 6, accepted, is a
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ContractSignatureRowDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set once element i is read; for example, input with only role and accepted
        // gives 2 or 64, which is 66.
        var present = 0
        var kind: String? = null
        var role: String? = null
        var roleLabel: String? = null
        var name: String? = null
        var status: String? = null
        var statusLabel: String? = null
        // Fields that never arrive stay null, or false for accepted, and their bits stay clear in
        // the mask passed to the constructor.
        var accepted = false
        var decoding = true

        while (decoding) {
            // The loop ends on -1, the decoder's end-of-structure marker; any index outside 0 to 6
            // throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    kind = composite.decodeStringElement(descriptor, 0)
                    present = present or 1
                }
                1 -> {
                    role = composite.decodeStringElement(descriptor, 1)
                    present = present or 2
                }
                2 -> {
                    roleLabel = composite.decodeStringElement(descriptor, 2)
                    present = present or 4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    present = present or 8
                }
                4 -> {
                    status = composite.decodeStringElement(descriptor, 4)
                    present = present or 16
                }
                5 -> {
                    statusLabel = composite.decodeStringElement(descriptor, 5)
                    present = present or 32
                }
                6 -> {
                    accepted = composite.decodeBooleanElement(descriptor, 6)
                    present = present or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow the loop so the decoder finishes the enclosing object before
        // the DTO is built.
        composite.endStructure(descriptor)
        return ContractSignatureRowDto(present, kind, role, roleLabel, name, status, statusLabel, accepted)
    }

    override fun serialize(encoder: Encoder, value: ContractSignatureRowDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // Each element is written only when the format requests defaults or the value differs from
        // its default, so an empty kind or a false accepted is left out unless defaults are
        // encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.kind != "") {
            composite.encodeStringElement(descriptor, 0, value.kind)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.role != "") {
            composite.encodeStringElement(descriptor, 1, value.role)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.roleLabel != "") {
            composite.encodeStringElement(descriptor, 2, value.roleLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.name != "") {
            composite.encodeStringElement(descriptor, 3, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.status != "") {
            composite.encodeStringElement(descriptor, 4, value.status)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.statusLabel != "") {
            composite.encodeStringElement(descriptor, 5, value.statusLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.accepted) {
            composite.encodeBooleanElement(descriptor, 6, value.accepted)
        }

        composite.endStructure(descriptor)
    }

    /**
     * The DTO has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
