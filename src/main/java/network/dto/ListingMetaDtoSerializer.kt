/*
 * Converts ListingMetaDto to and from an object with five optional keys: two strings, a boolean
 * flag, a nullable string and a list of strings. The list serializer comes from slot 4 of
 * ListingMetaDto.childSerializers, which childSerializers, deserialize and serialize all read; the
 * other four serializers are built inline. Decoding tracks seen keys in a bitmask passed to the
 * constructor. Encoding skips each value equal to the literal it is compared against, unless the
 * format wants defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ListingMetaDtoSerializer : GeneratedSerializer<ListingMetaDto> {
    /**
     * Indices follow the addElement order, so tag_options is index 4. That is why slot 4 of the
     * class's childSerializers is used for it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingMetaDto", this, 5).apply {
        addElement("note", true)
        addElement("tag", true)
        addElement("is_favorite", true)
        addElement("updated_at", true)
        addElement("tag_options", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * note and tag are decoded as non-nullable String, while updated_at accepts null. tag_options
     * uses the list serializer from slot 4 without a nullable wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            ListingMetaDto.childSerializers[4] as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ListingMetaDto {
        var localTag: Int
        val decodeBeginMark: CompositeDecoder = decoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        val localKSerializerArray = ListingMetaDto.childSerializers
        var localTextualRepresentation: String? = null
        var tag: String? = null
        var isFavorite = false
        var updatedAt: String? = null
        var tagOptions: List<String>? = null
        var seenMask = 0
        var flag = true
        var index = 0
        while (flag) {
            index = decodeBeginMark.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    localTextualRepresentation = decodeBeginMark.decodeStringElement(localDescriptor, 0)
                    localTag = seenMask or 1
                    seenMask = localTag
                }
                1 -> {
                    tag = decodeBeginMark.decodeStringElement(localDescriptor, 1)
                    localTag = seenMask or 2
                    seenMask = localTag
                }
                2 -> {
                    isFavorite = decodeBeginMark.decodeBooleanElement(localDescriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    updatedAt = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), updatedAt)
                    localTag = seenMask or 8
                    seenMask = localTag
                }
                4 -> {
                    // Relies on slot 4 holding a serializer for List<String>, since this cast is
                    // unchecked.
                    tagOptions = decodeBeginMark.decodeSerializableElement(localDescriptor, 4, localKSerializerArray[4] as KSerializer<List<String>>, tagOptions)
                    localTag = seenMask or 16
                    seenMask = localTag
                }
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        decodeBeginMark.endStructure(descriptor)
        val localListingMetaDto = ListingMetaDto(seenMask, localTextualRepresentation, tag, isFavorite, updatedAt, tagOptions)
        return localListingMetaDto
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ListingMetaDto) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        val shouldEncode = compositeOutput.shouldEncodeElementDefault(localDescriptor, 0)
        if (shouldEncode || value.note != "") {
            compositeOutput.encodeStringElement(descriptor, 0, value.note)
        }
        val shouldEncode2 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 1)
        if (shouldEncode2 || value.tag != "") {
            compositeOutput.encodeStringElement(descriptor, 1, value.tag)
        }
        val shouldEncode3 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 2)
        if (shouldEncode3 || value.isFavorite != false) {
            compositeOutput.encodeBooleanElement(descriptor, 2, value.isFavorite)
        }
        val shouldEncode4 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 3)
        if (shouldEncode4 || value.updatedAt != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.updatedAt)
        }
        val shouldEncode5 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 4)
        // List equality compares contents, so any empty list counts as the default and is left
        // out.
        if (shouldEncode5 || value.tagOptions != emptyList<String>()) {
            compositeOutput.encodeSerializableElement(descriptor, 4, ListingMetaDto.childSerializers[4] as KSerializer<List<String>>, value.tagOptions)
        }
        compositeOutput.endStructure(descriptor)
    }
}
