package network.dto

import app.scheduling.ContentBuilder
import app.serial.KSerializer
import app.serial.UnknownFieldException
import app.serial.descriptors.SerialDescriptor
import app.serial.encoding.CompositeDecoder
import app.serial.encoding.Decoder
import app.serial.internal.ClassSerialDescriptorBuilder
import app.serial.internal.GeneratedSerializer
import app.serial.internal.PluginHelpers
import app.serial.internal.StringSerializer
import kotlin.collections.emptyList

/**
 * Serializer for GlobalSearchGroupDto; element indexes 0 to 2 match key, label and items in every
 * method below.
 */
object GlobalSearchGroupDtoSerializer : GeneratedSerializer<GlobalSearchGroupDto> {
    override val descriptor: SerialDescriptor =
            ClassSerialDescriptorBuilder("ir.ellezo.mobile.core.network.GlobalSearchGroupDto",
                GlobalSearchGroupDtoSerializer, 3).apply {
                addElement("key", true)
                addElement("label", true)
                addElement("items", true)
            }

    override
    fun childSerializers(): Array<KSerializer<*>?> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            GlobalSearchGroupDto.childSerializers[2]
        )
    }

    override
    fun typeParametersSerializers(): Array<KSerializer<*>> {
        return PluginHelpers.emptySerializers
    }

    override
    fun deserialize(decoder: Decoder): GlobalSearchGroupDto {
        val descriptor : SerialDescriptor = this.descriptor
        var key_1: String? = null
        var label_1: String? = null
        var items_1: List<GlobalSearchItemDto>? = null
        var reading = 1
        // The presence mask uses 1 for key, 2 for label and 4 for items; if all three are decoded,
        // the mask is 7.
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
                    // The current items_1 is passed as the previous value for this element.
                    items_1 = composite.decodeSerializableElement(descriptor, 2, GlobalSearchGroupDto.childSerializers[2], items_1)
                    descriptor_change_index = descriptor_change_index or 4
                }
                -1 -> reading = 0
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return  GlobalSearchGroupDto(descriptor_change_index,key_1,label_1,items_1)
    }

    override
    fun serialize(encoder: ContentBuilder, value: GlobalSearchGroupDto) {
        val descriptor : SerialDescriptor  = this.descriptor
        val composite : ContentBuilder = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeDefaults(descriptor) || value.key != "") {
            composite.encodeStringElement(descriptor, 0, value.key)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.label != "") {
            composite.encodeStringElement(descriptor, 1, value.label)
        }
        // Items are omitted when they equal emptyList() and defaults are not encoded.
        if (composite.shouldEncodeDefaults(descriptor) || value.items != emptyList()) {
            composite.encodeSerializableElement(descriptor, 2,GlobalSearchGroupDto.childSerializers[2], value.items)
        }
        composite.endStructure(descriptor)
    }
}
