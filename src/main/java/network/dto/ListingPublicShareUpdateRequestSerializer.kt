/*
 * Converts a ListingPublicShareUpdateRequest to and from a structured format such as JSON, using
 * an object serializer with eleven elements. Every element is optional and may hold null. The
 * descriptor fixes each element's serial name and index. deserialize reads elements in whatever
 * order the decoder gives them, sets a bit in a presence mask for each one, and passes the mask
 * and the values to the request's mask constructor. serialize writes an element only when its
 * value is non-null or the format asks for defaults. childSerializers must list the element
 * serializers in the same index order as the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object ListingPublicShareUpdateRequestSerializer : GeneratedSerializer<ListingPublicShareUpdateRequest> {
    /**
     * Element indexes follow the addElement order, 0 to 10, and every decode and encode call below
     * refers to them by number, so inserting or reordering an element means renumbering all three
     * methods. The true flag marks each element optional, so a missing key is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingPublicShareUpdateRequest", this, 11).apply {
        addElement("consultant_name", true)
        addElement("consultant_phone", true)
        addElement("welcome_message", true)
        addElement("show_divar_link", true)
        addElement("show_full_address", true)
        addElement("show_internal_notes", true)
        addElement("is_active", true)
        addElement("approximate_location", true)
        addElement("approximate_location_radius_m", true)
        addElement("show_nearby_pois", true)
        addElement("default_share_message", true)
        
    }

    /**
     * Loops until the decoder reports DECODE_DONE, and each field stays null until its key
     * appears. For input holding only is_active and approximate_location_radius_m, indexes 6 and 8
     * are read, giving seenMask0 = 64 + 256 = 320 and null for the other nine fields.
     */
    override fun deserialize(decoder: Decoder): ListingPublicShareUpdateRequest {
        val dec = decoder.beginStructure(descriptor)
        var consultantName: String? = null
        var consultantPhone: String? = null
        var welcomeMessage: String? = null
        var showDivarLink: Boolean? = null
        var showFullAddress: Boolean? = null
        var showInternalNotes: Boolean? = null
        var isActive: Boolean? = null
        var approximateLocation: Boolean? = null
        var approximateLocationRadiusM: Int? = null
        var showNearbyPois: Boolean? = null
        var defaultShareMessage: String? = null
        // Bit N is set once element N has been read
        var seenMask0 = 0
        var doContinue = true
        while (doContinue) {
            // The decoder may return indexes in any order, so each branch keys on the index rather
            // than on position.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> doContinue = false
                0 -> {
                    // An explicit null and an absent key both leave null here, but only the first
                    // sets bit 0 in the mask handed to the constructor, so the mask is what tells
                    // the two apart.
                    consultantName = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, consultantName)
                    seenMask0 = seenMask0 or (1 shl 0)
                }
                1 -> {
                    consultantPhone = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, consultantPhone)
                    seenMask0 = seenMask0 or (1 shl 1)
                }
                2 -> {
                    welcomeMessage = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, welcomeMessage)
                    seenMask0 = seenMask0 or (1 shl 2)
                }
                3 -> {
                    showDivarLink = dec.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, showDivarLink)
                    seenMask0 = seenMask0 or (1 shl 3)
                }
                4 -> {
                    showFullAddress = dec.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, showFullAddress)
                    seenMask0 = seenMask0 or (1 shl 4)
                }
                5 -> {
                    showInternalNotes = dec.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, showInternalNotes)
                    seenMask0 = seenMask0 or (1 shl 5)
                }
                6 -> {
                    isActive = dec.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, isActive)
                    seenMask0 = seenMask0 or (1 shl 6)
                }
                7 -> {
                    approximateLocation = dec.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, approximateLocation)
                    seenMask0 = seenMask0 or (1 shl 7)
                }
                8 -> {
                    approximateLocationRadiusM = dec.decodeNullableSerializableElement(descriptor, 8, IntSerializer, approximateLocationRadiusM)
                    seenMask0 = seenMask0 or (1 shl 8)
                }
                9 -> {
                    showNearbyPois = dec.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, showNearbyPois)
                    seenMask0 = seenMask0 or (1 shl 9)
                }
                10 -> {
                    defaultShareMessage = dec.decodeNullableSerializableElement(descriptor, 10, StringSerializer, defaultShareMessage)
                    seenMask0 = seenMask0 or (1 shl 10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // Closes the object in the decoder before the collected values are handed on.
        dec.endStructure(descriptor)
        // The mask comes first, then the values in descriptor index order.
        return ListingPublicShareUpdateRequest(
            seenMask0,
            consultantName, 
            consultantPhone, 
            welcomeMessage, 
            showDivarLink, 
            showFullAddress, 
            showInternalNotes, 
            isActive, 
            approximateLocation, 
            approximateLocationRadiusM, 
            showNearbyPois, 
            defaultShareMessage
        )
    }

    /**
     * The request has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    

    /**
     * A null field is skipped unless shouldEncodeElementDefault reports that the format encodes
     * defaults. A request with only isActive = false set therefore writes just is_active, because
     * false is non-null and is still written.
     */
    override fun serialize(encoder: Encoder, value: ListingPublicShareUpdateRequest) {
        val out = encoder.beginStructure(descriptor)
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.consultantName != null) out.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.consultantName)
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.consultantPhone != null) out.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.consultantPhone)
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.welcomeMessage != null) out.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.welcomeMessage)
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.showDivarLink != null) out.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.showDivarLink)
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.showFullAddress != null) out.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.showFullAddress)
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.showInternalNotes != null) out.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.showInternalNotes)
        if (out.shouldEncodeElementDefault(descriptor, 6) || value.isActive != null) out.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.isActive)
        if (out.shouldEncodeElementDefault(descriptor, 7) || value.approximateLocation != null) out.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.approximateLocation)
        if (out.shouldEncodeElementDefault(descriptor, 8) || value.approximateLocationRadiusM != null) out.encodeNullableSerializableElement(descriptor, 8, IntSerializer, value.approximateLocationRadiusM)
        if (out.shouldEncodeElementDefault(descriptor, 9) || value.showNearbyPois != null) out.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.showNearbyPois)
        if (out.shouldEncodeElementDefault(descriptor, 10) || value.defaultShareMessage != null) out.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.defaultShareMessage)
        out.endStructure(descriptor)
    }

    /**
     * Each entry is wrapped in nullable because every element may hold null, and the positions
     * must match the descriptor indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, IntSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable)
    }
}
