/*
 * Reads and writes ContractAttachmentsData as an object with a single optional key, items, which
 * holds a list of ContractAttachmentDto. The list serializer is not built here but taken from slot
 * 0 of the class's childSerializers. childSerializers, deserialize and serialize all read that
 * same slot, so changing it changes all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ContractAttachmentsDataSerializer : GeneratedSerializer<ContractAttachmentsData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractAttachmentsData", this, 1).apply {
        addElement("items", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The entry is cast to KSerializer<*> here and to the concrete list type in deserialize
        // and serialize. Those casts are unchecked, so slot 0 must hold a serializer for
        // List<ContractAttachmentDto>.
        return arrayOf(ContractAttachmentsData.childSerializers[0] as KSerializer<*>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ContractAttachmentsData {
        var localTag: Int
        val decodeBeginMark: CompositeDecoder = decoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        val localKSerializerArray = ContractAttachmentsData.childSerializers
        var localList: List<ContractAttachmentDto>? = null
        var seenMask = 0
        var flag = true
        var index = 0
        while (flag) {
            index = decodeBeginMark.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    localList = decodeBeginMark.decodeSerializableElement(localDescriptor, 0, localKSerializerArray[0] as KSerializer<List<ContractAttachmentDto>>, localList)
                    localTag = seenMask or 1
                    seenMask = localTag
                }
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        decodeBeginMark.endStructure(descriptor)
        val localContractAttachmentsData = ContractAttachmentsData(seenMask, localList)
        return localContractAttachmentsData
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ContractAttachmentsData) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        val shouldEncode = compositeOutput.shouldEncodeElementDefault(localDescriptor, 0)
        // The comparison uses list equality, so any empty list counts as the default. With
        // defaults off, items = [] is left out, while a list with one attachment is written.
        if (shouldEncode || value.items != emptyList<ContractAttachmentDto>()) {
            compositeOutput.encodeSerializableElement(descriptor, 0, ContractAttachmentsData.childSerializers[0] as KSerializer<List<ContractAttachmentDto>>, value.items)
        }
        compositeOutput.endStructure(descriptor)
    }
}
