/*
 * Converts a PropertyFolderReorderRequest to and from a structured format with a single required
 * element, folder_ids. Decoding, encoding and childSerializers all take the list serializer from
 * slot 0 of the request's companion childSerializers, so that slot decides how the ids are read
 * and written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException

object PropertyFolderReorderRequestSerializer : GeneratedSerializer<PropertyFolderReorderRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyFolderReorderRequest", this, 1).apply {
        addElement("folder_ids", false)
        
    }

    override fun deserialize(decoder: Decoder): PropertyFolderReorderRequest {
        val dec = decoder.beginStructure(descriptor)
        // If folder_ids never appears, folderIds stays null and the mask stays 0, and both are
        // passed to the request's mask constructor.
        var folderIds: List<Any?>? = null
        // Bit N is set once element N has been read
        var seenMask0 = 0
        var doContinue = true
        while (doContinue) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> doContinue = false
                0 -> {
                    folderIds = dec.decodeSerializableElement(descriptor, 0, PropertyFolderReorderRequest.childSerializers[0], folderIds) as List<Any?>?
                    seenMask0 = seenMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return PropertyFolderReorderRequest(
            seenMask0,
            folderIds
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    

    override fun serialize(encoder: Encoder, value: PropertyFolderReorderRequest) {
        val out = encoder.beginStructure(descriptor)
        // Written unconditionally because the element is marked required.
        out.encodeSerializableElement(descriptor, 0, PropertyFolderReorderRequest.childSerializers[0], value.folderIds)
        out.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(PropertyFolderReorderRequest.childSerializers[0])
    }
}
