/*
 * Encodes and decodes ContactSuggestionItemDto as seven optional elements: a numeric customer id,
 * four nullable strings, a list of strings and a string-to-string map. The descriptor's element
 * order, childSerializers and the indices in serialize and deserialize all refer to the same
 * positions, so adding or moving a field means changing all of them. Writing drops every field
 * still at its default (0, null, empty list, empty map) unless the format asks for defaults.
 * Reading records which elements arrived in a seven-bit mask and restores those defaults for the
 * rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ContactSuggestionItemDtoSerializer : GeneratedSerializer<ContactSuggestionItemDto> {
    /**
     * Computed once on first use; the list and map element descriptors come from the collection
     * serializers in childSerializers.
     */
    override val descriptor: SerialDescriptor by lazy {
        val children = childSerializers()
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.ContactSuggestionItemDto") {
            element("customer_id", children[0].descriptor, isOptional = true)
            element("name", children[1].descriptor, isOptional = true)
            element("phone", children[2].descriptor, isOptional = true)
            element("whatsapp_text", children[3].descriptor, isOptional = true)
            element("whatsapp_url", children[4].descriptor, isOptional = true)
            element("active_channels", children[5].descriptor, isOptional = true)
            element("social_links", children[6].descriptor, isOptional = true)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entries 5 and 6 must be the same list and map shapes that serialize and deserialize build
     * locally, or the descriptor would describe a different structure from the one actually
     * written.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(),String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,ListSerializer(String.serializer()),MapSerializer(String.serializer(), String.serializer()),)

    override fun serialize(encoder: Encoder, value: ContactSuggestionItemDto) {
        val output = encoder.beginStructure(descriptor)
        // These collection serializers are rebuilt on each call and used only for elements 5 and
        // 6.
        val activeChannelsSerializer = ListSerializer(String.serializer())
        val socialLinksSerializer = MapSerializer(String.serializer(), String.serializer())
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.customerId != 0L) {
            output.encodeLongElement(descriptor, 0, value.customerId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.phone != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.whatsappText != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.whatsappText)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.whatsappUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.whatsappUrl)
        }
        // The comparisons are structural, so any empty list or map is treated as the default and
        // skipped, not just the emptyList or emptyMap instance.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.activeChannels != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 5, activeChannelsSerializer, value.activeChannels)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.socialLinks != emptyMap<String, String>()) {
            output.encodeSerializableElement(descriptor, 6, socialLinksSerializer, value.socialLinks)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContactSuggestionItemDto  {
        val input = decoder.beginStructure(descriptor)
        val activeChannelsSerializer = ListSerializer(String.serializer())
        val socialLinksSerializer = MapSerializer(String.serializer(), String.serializer())
        // customerId is a non-null Long that starts at 0L, which is also its default, so an absent
        // customer_id decodes to 0.
        var localcustomerId: Long = 0L
        var localname: String? = null
        var localphone: String? = null
        var localwhatsappText: String? = null
        var localwhatsappUrl: String? = null
        var localactiveChannels: List<String>? = null
        var localsocialLinks: Map<String,String>? = null
        var flag = true
        // bit i is set once element i has been read
        var localBitMask0 = 0
        // Runs until the decoder signals the end with -1; any index beyond 6 throws
        // UnknownFieldException.
        while (flag) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {localcustomerId = input.decodeLongElement(descriptor, 0)
                localBitMask0 = localBitMask0 or 1}
                // An explicit null for name still sets bit 2 and yields null, the same result as
                // leaving name out.
                1 -> {localname = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), localname)
                localBitMask0 = localBitMask0 or 2}
                2 -> {localphone = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), localphone)
                localBitMask0 = localBitMask0 or 4}
                3 -> {localwhatsappText = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), localwhatsappText)
                localBitMask0 = localBitMask0 or 8}
                4 -> {localwhatsappUrl = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), localwhatsappUrl)
                localBitMask0 = localBitMask0 or 16}
                // The current local is passed as the previous value. If the element appears twice,
                // the later decode receives the earlier result, and its return replaces the local.
                5 -> {localactiveChannels = input.decodeSerializableElement(descriptor, 5, activeChannelsSerializer, localactiveChannels)
                localBitMask0 = localBitMask0 or 32}
                6 -> {localsocialLinks = input.decodeSerializableElement(descriptor, 6, socialLinksSerializer, localsocialLinks)
                localBitMask0 = localBitMask0 or 64}
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input carrying only customer_id and phone sets bits 1 and 4 (mask 5). name, whatsappText
        // and whatsappUrl come back null, activeChannels an empty list and socialLinks an empty
        // map.
        return ContactSuggestionItemDto(
                customerId = localcustomerId.takeIf {((localBitMask0 and 1) != 0)} ?: 0L,
                name = localname.takeIf {((localBitMask0 and 2) != 0)},
                phone = localphone.takeIf {((localBitMask0 and 4) != 0)},
                whatsappText = localwhatsappText.takeIf {((localBitMask0 and 8) != 0)},
                whatsappUrl = localwhatsappUrl.takeIf {((localBitMask0 and 16) != 0)},
                activeChannels = localactiveChannels.takeIf {((localBitMask0 and 32) != 0)} ?: emptyList(),
                socialLinks = localsocialLinks.takeIf {((localBitMask0 and 64) != 0)} ?: emptyMap())
    }
}
