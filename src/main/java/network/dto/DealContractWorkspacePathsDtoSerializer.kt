/*
 * Converts DealContractWorkspacePathsDto to and from two optional string elements, wizard and
 * manage. deserialize reads elements in any order, keeps the last string seen for each, and passes
 * a two-bit presence mask along with them to the DTO constructor. serialize leaves out either
 * string when it is empty, unless the format asks for defaults. Indexes 0 and 1 are shared by the
 * descriptor, childSerializers and both switches.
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

object DealContractWorkspacePathsDtoSerializer : GeneratedSerializer<DealContractWorkspacePathsDto> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealContractWorkspacePathsDto",
                DealContractWorkspacePathsDtoSerializer, 2).apply {
                addElement("wizard", true)
                addElement("manage", true)
            }

    override
    /**
     * Element descriptors are resolved from this array by index, so wizard must stay first and
     * manage second.
     */
    fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer
        )
    }

    override
    fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override
    fun deserialize(decoder: Decoder): DealContractWorkspacePathsDto {
        val descriptor : SerialDescriptor = this.descriptor
        var wizard_1: String? = null
        var manage_1: String? = null
        var reading = 1
        // Bit 1 marks wizard and bit 2 marks manage. Only manage present gives 2, both give 3, and
        // neither gives 0.
        var descriptor_change_index = 0
        val  composite : CompositeDecoder = decoder.beginStructure(descriptor)
        while(reading  != 0){
            // -1 signals the end of the structure and stops the loop. Any other unexpected index
            // raises UnknownFieldException.
            var index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // If index 0 comes up twice, the later string replaces the earlier one and the
                    // bit simply stays set.
                    wizard_1 = composite.decodeStringElement(descriptor, 0)
                    descriptor_change_index = descriptor_change_index or 1
                }
                1 -> {
                    manage_1 = composite.decodeStringElement(descriptor, 1)
                    descriptor_change_index = descriptor_change_index or 2
                }
                -1 -> reading = 0
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return  DealContractWorkspacePathsDto(descriptor_change_index,wizard_1,manage_1)
    }

    override
    fun serialize(encoder: Encoder, value: DealContractWorkspacePathsDto) {
        val descriptor : SerialDescriptor  = this.descriptor
        val composite : CompositeEncoder = encoder.beginStructure(descriptor)
        // An empty wizard counts as the default here and is omitted when the format does not
        // encode defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.wizard != "") {
            composite.encodeStringElement(descriptor, 0, value.wizard)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.manage != "") {
            composite.encodeStringElement(descriptor, 1, value.manage)
        }
        composite.endStructure(descriptor)
    }
}
