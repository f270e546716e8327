/*
 * Converts GlobalSearchGroupDto to and from a key string, a label string and an items list of
 * GlobalSearchItemDto. The items list serializer comes from GlobalSearchGroupDto.childSerializers
 * at index 2 and is reused for the child array, for decoding and for encoding. deserialize gathers
 * elements in decoder order with a three-bit presence mask, then hands the mask and values to the
 * DTO constructor. serialize skips an empty key, an empty label or an empty items list, unless the
 * format encodes defaults.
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
object GlobalSearchGroupDtoSerializer : GeneratedSerializer<GlobalSearchGroupDto> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.GlobalSearchGroupDto",
                GlobalSearchGroupDtoSerializer, 3).apply {
                addElement("key", true)
                addElement("label", true)
                addElement("items", true)
            }

    override
    /**
     * The order mirrors the addElement calls, since the descriptor resolves element 2's descriptor
     * from the third entry here.
     */
    fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            GlobalSearchGroupDto.childSerializers[2]
        )
    }

    override
    fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override
    fun deserialize(decoder: Decoder): GlobalSearchGroupDto {
        val descriptor : SerialDescriptor = this.descriptor
        var key_1: String? = null
        var label_1: String? = null
        var items_1: List<GlobalSearchItemDto>? = null
        var reading = 1
        // Bits 1, 2 and 4 stand for key, label and items. A group with label and items but no key
        // gives 2 or 4 = 6.
        var descriptor_change_index = 0
        val  composite : CompositeDecoder = decoder.beginStructure(descriptor)
        while(reading  != 0){
            var index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    key_1 = composite.decodeStringElement(descriptor, 0)
                    descriptor_change_index = descriptor_change_index or 1
                }
                1 -> {
                    label_1 = composite.decodeStringElement(descriptor, 1)
                    descriptor_change_index = descriptor_change_index or 2
                }
                2 -> {
                    // The cast to List<GlobalSearchItemDto>? is unchecked and relies on
                    // childSerializers[2] producing that list type.
                    items_1 = composite.decodeSerializableElement(descriptor, 2, GlobalSearchGroupDto.childSerializers[2], items_1) as List<GlobalSearchItemDto>?
                    descriptor_change_index = descriptor_change_index or 4
                }
                -1 -> reading = 0
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // key_1, label_1 or items_1 stays null when its element never arrived, and its mask bit
        // stays clear.
        return  GlobalSearchGroupDto(descriptor_change_index,key_1,label_1,items_1)
    }

    override
    fun serialize(encoder: Encoder, value: GlobalSearchGroupDto) {
        val descriptor : SerialDescriptor  = this.descriptor
        val composite : CompositeEncoder = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.key != "") {
            composite.encodeStringElement(descriptor, 0, value.key)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.label != "") {
            composite.encodeStringElement(descriptor, 1, value.label)
        }
        // Comparison with EmptyList is structural, so an items list with no entries is dropped
        // when defaults are off, whatever List class holds it.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.items != EmptyList) {
            composite.encodeSerializableElement(descriptor, 2,GlobalSearchGroupDto.childSerializers[2], value.items)
        }
        composite.endStructure(descriptor)
    }
}
