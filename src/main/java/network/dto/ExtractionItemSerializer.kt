/*
 * Converts ExtractionItemDto to and from a structured format under kotlinx.serialization's
 * GeneratedSerializer contract, using a four-element descriptor built in init: token, raw,
 * thumbnail_url and image_urls. token and raw are required and always written. The other two are
 * written only when they differ from their defaults (null and an empty list) or when the format
 * asks for defaults. Decoding gathers fields into locals with a bit mask of those seen and passes
 * both to the DTO's constructor; the image URL list borrows its serializer from the DTO's
 * companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.CompositeEncoder

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object ExtractionItemSerializer : GeneratedSerializer<ExtractionItemDto> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY


    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: ExtractionItemDto
    ) {
        var descriptor = this.descriptor
        var composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // The first two elements skip the default check because the descriptor marks them
        // non-optional.
        composite.encodeStringElement(descriptor, 0, value.token)
        // raw holds any JSON tree as is; JsonElementSerializer works only with a Json encoder or
        // decoder.
        composite.encodeSerializableElement(descriptor, 1, JsonElementSerializer, value.raw)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.thumbnailUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.thumbnailUrl)
        }
        // The comparison is structural, so any empty list counts as the default; e.g. imageUrls =
        // [a] is written and [] is not.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.imageUrls != emptyList<String>()) {
            // The unchecked cast relies on index 3 of the companion array holding a List<String>
            // serializer.
            composite.encodeSerializableElement(descriptor, 3, ExtractionItemDto.childSerializers[3] as KSerializer<List<String>>, value.imageUrls)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        var _childSerializers = ExtractionItemDto.childSerializers
        var kSerializer: StringSerializer = StringSerializer
        return arrayOf(
            kSerializer,
            JsonElementSerializer,
            kSerializer.nullable,
            _childSerializers[3]!!,
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ExtractionItemDto {
        val descriptor = this.descriptor
        var seenMask = 0
        var imageUrls: List<String>? = null
        var raw: JsonElement? = null
        var token: String? = null
        var thumbnailUrl: String? = null
        val composite = decoder.beginStructure(descriptor)
        var _childSerializers = ExtractionItemDto.childSerializers
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    token = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    raw = composite.decodeSerializableElement(descriptor, 1, JsonElementSerializer, raw)
                    seenMask = seenMask or 2
                }

                2 -> {
                    thumbnailUrl = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, thumbnailUrl)
                    seenMask = seenMask or 4
                }

                3 -> {
                    imageUrls = composite.decodeSerializableElement(descriptor, 3, _childSerializers[3] as KSerializer<List<String>>, imageUrls)
                    // The mask bits are token 1, raw 2, thumbnail_url 4 and image_urls 8; e.g.
                    // input with only token and raw yields 3.
                    seenMask = seenMask or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ExtractionItemDto(seenMask, token, raw, thumbnailUrl, imageUrls)
    }


    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
            "ir.ellezo.mobile.core.network.ExtractionItemDto",
            ExtractionItemSerializer,
            4,
        )
        serialClassDescImpl.addElement("token", false)
        serialClassDescImpl.addElement("raw", false)
        // The snake_case serial names, not the camelCase property names, are the keys that are
        // read and written.
        serialClassDescImpl.addElement("thumbnail_url", true)
        serialClassDescImpl.addElement("image_urls", true)
        descriptor = serialClassDescImpl
    }
}
