/*
 * Converts PropertyDetailData to and from a thirteen-element structure. The first element,
 * property, is not marked optional. The other twelve are optional: five lists, four nullable
 * nested objects, two flags and a contact count. The list elements take their serializers from
 * PropertyDetailData.childSerializers by index, so that array and this descriptor must keep
 * matching positions 1, 2, 3, 5 and 10. serialize leaves out each optional element that equals its
 * default unless the format asks for defaults. deserialize collects keys in any order and
 * substitutes the same defaults for keys that never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object PropertyDetailDataSerializer : GeneratedSerializer<PropertyDetailData> {
    /**
     * Serial names are the snake_case keys read from and written to the structure, e.g. can_edit
     * feeds canEdit.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.PropertyDetailData") {
        element("property", PropertyDtoSerializer.descriptor)
        // The descriptors at 1, 2, 3, 5 and 10 come from PropertyDetailData.childSerializers, so
        // that array is read when this object builds its descriptor.
        element("contacts", PropertyDetailData.childSerializers[1].descriptor, isOptional = true)
        element("activities", PropertyDetailData.childSerializers[2].descriptor, isOptional = true)
        element("documents", PropertyDetailData.childSerializers[3].descriptor, isOptional = true)
        element(
            "feature_profile",
            ListingFeatureProfileDtoSerializer.descriptor.nullable,
            isOptional = true,
        )
        element(
            "listing_highlights",
            PropertyDetailData.childSerializers[5].descriptor,
            isOptional = true,
        )
        element("can_edit", Boolean.serializer().descriptor, isOptional = true)
        element("mask_sensitive", Boolean.serializer().descriptor, isOptional = true)
        element("contact_count", Int.serializer().descriptor, isOptional = true)
        element(
            "public_share",
            ListingPublicShareDtoSerializer.descriptor.nullable,
            isOptional = true,
        )
        element(
            "available_folders",
            PropertyDetailData.childSerializers[10].descriptor,
            isOptional = true,
        )
        element(
            "map_navigation",
            MapNavigationDtoSerializer.descriptor.nullable,
            isOptional = true,
        )
        element(
            "nearby_pois_ctx",
            NearbyPoisContextDtoSerializer.descriptor.nullable,
            isOptional = true,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PropertyDetailData) {
        val output = encoder.beginStructure(descriptor)
        // The entries are cast to KSerializer<Any?> below so they accept the list values being
        // encoded.
        val childSerializers = PropertyDetailData.childSerializers
        output.encodeSerializableElement(descriptor, 0, PropertyDtoSerializer, value.property)
        // List equality compares elements, so this only tests emptiness: an empty contacts list is
        // omitted and a list with one contact is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.contacts != emptyList<PropertyContactLinkDto>()) {
            output.encodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any?>, value.contacts)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.activities != emptyList<ActivityDto>()) {
            output.encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any?>, value.activities)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.documents != emptyList<CustomerDocumentDto>()) {
            output.encodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any?>, value.documents)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.featureProfile != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                4,
                ListingFeatureProfileDtoSerializer,
                value.featureProfile,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.listingHighlights != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any?>, value.listingHighlights)
        }
        // canEdit defaults to true, so the test is inverted: only false is written unless defaults
        // are requested, and a missing can_edit decodes as true.
        if (output.shouldEncodeElementDefault(descriptor, 6) || !value.canEdit) {
            output.encodeBooleanElement(descriptor, 6, value.canEdit)
        }
        // maskSensitive defaults to false, so only true is written.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.maskSensitive) {
            output.encodeBooleanElement(descriptor, 7, value.maskSensitive)
        }
        // A count of 0 is left out and reads back as 0 from the local's start value in
        // deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.contactCount != 0) {
            output.encodeIntElement(descriptor, 8, value.contactCount)
        }
        // A null publicShare is skipped, as are the other nullable nested objects at 4, 11 and 12.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.publicShare != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                9,
                ListingPublicShareDtoSerializer,
                value.publicShare,
            )
        }
        // availableFolders is compared with an empty list of another element type; empty lists are
        // equal whatever their type, so this still only tests emptiness.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.availableFolders != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 10, childSerializers[10] as KSerializer<Any?>, value.availableFolders)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.mapNavigation != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                11,
                MapNavigationDtoSerializer,
                value.mapNavigation,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.nearbyPoisCtx != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                12,
                NearbyPoisContextDtoSerializer,
                value.nearbyPoisCtx,
            )
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PropertyDetailData {
        val input = decoder.beginStructure(descriptor)
        // Decoding through these entries returns an untyped value, so each list result below is
        // cast back to its element type.
        val childSerializers = PropertyDetailData.childSerializers
        // Lists start as null and become emptyList() after the loop. The flags and count start at
        // their defaults directly: canEdit true, maskSensitive false, contactCount 0.
        var property: PropertyDto? = null
        var contacts: List<PropertyContactLinkDto>? = null
        var activities: List<ActivityDto>? = null
        var documents: List<CustomerDocumentDto>? = null
        var featureProfile: ListingFeatureProfileDto? = null
        var listingHighlights: List<String>? = null
        var canEdit = true
        var maskSensitive = false
        var contactCount = 0
        var publicShare: ListingPublicShareDto? = null
        var availableFolders: List<PropertyFolderDto>? = null
        var mapNavigation: MapNavigationDto? = null
        var nearbyPoisCtx: NearbyPoisContextDto? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                // Nested and list elements pass their current local as the previous value to the
                // decoder.
                0 -> property = input.decodeSerializableElement(
                    descriptor,
                    0,
                    PropertyDtoSerializer,
                    property,
                )
                1 -> contacts = input.decodeSerializableElement(descriptor, 1, childSerializers[1], contacts) as List<PropertyContactLinkDto>
                2 -> activities = input.decodeSerializableElement(descriptor, 2, childSerializers[2], activities) as List<ActivityDto>
                3 -> documents = input.decodeSerializableElement(descriptor, 3, childSerializers[3], documents) as List<CustomerDocumentDto>
                // An explicit null in the input leaves featureProfile null, just as an absent key
                // does.
                4 -> featureProfile = input.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    ListingFeatureProfileDtoSerializer,
                    featureProfile,
                )
                5 -> listingHighlights = input.decodeSerializableElement(
                    descriptor,
                    5,
                    childSerializers[5],
                    listingHighlights,
                ) as List<String>
                6 -> canEdit = input.decodeBooleanElement(descriptor, 6)
                7 -> maskSensitive = input.decodeBooleanElement(descriptor, 7)
                8 -> contactCount = input.decodeIntElement(descriptor, 8)
                9 -> publicShare = input.decodeNullableSerializableElement(
                    descriptor,
                    9,
                    ListingPublicShareDtoSerializer,
                    publicShare,
                )
                10 -> availableFolders = input.decodeSerializableElement(
                    descriptor,
                    10,
                    childSerializers[10],
                    availableFolders,
                ) as List<PropertyFolderDto>
                11 -> mapNavigation = input.decodeNullableSerializableElement(
                    descriptor,
                    11,
                    MapNavigationDtoSerializer,
                    mapNavigation,
                )
                12 -> nearbyPoisCtx = input.decodeNullableSerializableElement(
                    descriptor,
                    12,
                    NearbyPoisContextDtoSerializer,
                    nearbyPoisCtx,
                )
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Absent lists become empty lists here, matching what serialize omits, so an omitted
        // element decodes back to the value that was encoded.
        return PropertyDetailData(
            property = property!!,
            contacts = contacts ?: emptyList(),
            activities = activities ?: emptyList(),
            documents = documents ?: emptyList(),
            featureProfile = featureProfile,
            listingHighlights = listingHighlights ?: emptyList(),
            canEdit = canEdit,
            maskSensitive = maskSensitive,
            contactCount = contactCount,
            publicShare = publicShare,
            availableFolders = availableFolders ?: emptyList(),
            mapNavigation = mapNavigation,
            nearbyPoisCtx = nearbyPoisCtx,
        )
    }

    /**
     * Entries follow descriptor order 0 to 12, with nullable wrappers at 4, 9, 11 and 12 to match
     * the nullable descriptors.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PropertyDtoSerializer,
        PropertyDetailData.childSerializers[1],
        PropertyDetailData.childSerializers[2],
        PropertyDetailData.childSerializers[3],
        ListingFeatureProfileDtoSerializer.nullable,
        PropertyDetailData.childSerializers[5],
        Boolean.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        ListingPublicShareDtoSerializer.nullable,
        PropertyDetailData.childSerializers[10],
        MapNavigationDtoSerializer.nullable,
        NearbyPoisContextDtoSerializer.nullable,
    )
}
