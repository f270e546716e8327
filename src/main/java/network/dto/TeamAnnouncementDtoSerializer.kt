/*
 * Converts a TeamAnnouncementDto to and from a structured format through an object serializer with
 * eleven elements, of which only id is required. deserialize reads each present element with a
 * primitive decoder call, sets its bit in a presence mask, and passes the mask and all the values
 * to the DTO's mask constructor. serialize always writes id. It writes every other element only
 * when that element differs from a fixed value or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object TeamAnnouncementDtoSerializer : GeneratedSerializer<TeamAnnouncementDto> {
    /**
     * Indexes 0 to 10 follow the addElement order and are hard-coded in deserialize, serialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamAnnouncementDto", this, 11).apply {
        addElement("id", false)
        addElement("title", true)
        addElement("body", true)
        addElement("body_preview", true)
        addElement("importance", true)
        addElement("is_pinned", true)
        addElement("is_read", true)
        addElement("status", true)
        addElement("published_at", true)
        addElement("created_by", true)
        addElement("attachment_url", true)
        
    }

    override fun deserialize(decoder: Decoder): TeamAnnouncementDto {
        val dec = decoder.beginStructure(descriptor)
        // Locals start at 0, false or null, and an absent element keeps that value with its mask
        // bit clear. For input with only id, title and is_pinned, seenMask0 = 1 + 2 + 32 = 35.
        var id: Long = 0
        var title: String? = null
        var body: String? = null
        var bodyPreview: String? = null
        var importance: String? = null
        var isPinned: Boolean = false
        var isRead: Boolean = false
        var status: String? = null
        var publishedAt: String? = null
        var createdBy: String? = null
        var attachmentUrl: String? = null
        // Bit N is set once element N has been read
        var seenMask0 = 0
        var doContinue = true
        while (doContinue) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> doContinue = false
                0 -> {
                    id = dec.decodeLongElement(descriptor, 0)
                    seenMask0 = seenMask0 or (1 shl 0)
                }
                1 -> {
                    // String elements are read with decodeStringElement, which returns a non-null
                    // value.
                    title = dec.decodeStringElement(descriptor, 1)
                    seenMask0 = seenMask0 or (1 shl 1)
                }
                2 -> {
                    body = dec.decodeStringElement(descriptor, 2)
                    seenMask0 = seenMask0 or (1 shl 2)
                }
                3 -> {
                    bodyPreview = dec.decodeStringElement(descriptor, 3)
                    seenMask0 = seenMask0 or (1 shl 3)
                }
                4 -> {
                    importance = dec.decodeStringElement(descriptor, 4)
                    seenMask0 = seenMask0 or (1 shl 4)
                }
                5 -> {
                    isPinned = dec.decodeBooleanElement(descriptor, 5)
                    seenMask0 = seenMask0 or (1 shl 5)
                }
                6 -> {
                    isRead = dec.decodeBooleanElement(descriptor, 6)
                    seenMask0 = seenMask0 or (1 shl 6)
                }
                7 -> {
                    status = dec.decodeStringElement(descriptor, 7)
                    seenMask0 = seenMask0 or (1 shl 7)
                }
                8 -> {
                    publishedAt = dec.decodeStringElement(descriptor, 8)
                    seenMask0 = seenMask0 or (1 shl 8)
                }
                9 -> {
                    createdBy = dec.decodeStringElement(descriptor, 9)
                    seenMask0 = seenMask0 or (1 shl 9)
                }
                10 -> {
                    attachmentUrl = dec.decodeStringElement(descriptor, 10)
                    seenMask0 = seenMask0 or (1 shl 10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return TeamAnnouncementDto(
            seenMask0,
            id, 
            title, 
            body, 
            bodyPreview, 
            importance, 
            isPinned, 
            isRead, 
            status, 
            publishedAt, 
            createdBy, 
            attachmentUrl
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    

    override fun serialize(encoder: Encoder, value: TeamAnnouncementDto) {
        val out = encoder.beginStructure(descriptor)
        // id is written unconditionally because it is the one required element.
        out.encodeLongElement(descriptor, 0, value.id)
        // Each optional element is compared with the value for which it is left out: empty text
        // for title, body, bodyPreview, publishedAt, createdBy and attachmentUrl; normal for
        // importance; active for status; and false for the two flags. An announcement with
        // importance normal and isPinned false writes neither key unless defaults are encoded,
        // while any other importance is written.
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.title != "") out.encodeStringElement(descriptor, 1, value.title)
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.body != "") out.encodeStringElement(descriptor, 2, value.body)
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.bodyPreview != "") out.encodeStringElement(descriptor, 3, value.bodyPreview)
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.importance != "normal") out.encodeStringElement(descriptor, 4, value.importance)
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.isPinned) out.encodeBooleanElement(descriptor, 5, value.isPinned)
        if (out.shouldEncodeElementDefault(descriptor, 6) || value.isRead) out.encodeBooleanElement(descriptor, 6, value.isRead)
        if (out.shouldEncodeElementDefault(descriptor, 7) || value.status != "active") out.encodeStringElement(descriptor, 7, value.status)
        if (out.shouldEncodeElementDefault(descriptor, 8) || value.publishedAt != "") out.encodeStringElement(descriptor, 8, value.publishedAt)
        if (out.shouldEncodeElementDefault(descriptor, 9) || value.createdBy != "") out.encodeStringElement(descriptor, 9, value.createdBy)
        if (out.shouldEncodeElementDefault(descriptor, 10) || value.attachmentUrl != "") out.encodeStringElement(descriptor, 10, value.attachmentUrl)
        out.endStructure(descriptor)
    }

    /**
     * All entries are non-nullable serializers, matching the primitive element calls, listed in
     * descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, BooleanSerializer, BooleanSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }
}
