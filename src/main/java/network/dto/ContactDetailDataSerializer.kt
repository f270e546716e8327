/*
 * Converts ContactDetailData to and from a seven-element structure: a required contact followed by
 * six optional lists. serialize always writes contact, and it drops each list that equals an empty
 * list unless the encoder asks for defaults. deserialize collects elements in any order, records
 * each one in a bit mask, and passes the mask and raw values to the mask-taking ContactDetailData
 * constructor. Changing the element order means updating the descriptor, the bit values, the index
 * lookups into childSerializers and the constructor call together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object ContactDetailDataSerializer : GeneratedSerializer<ContactDetailData> {
    /**
     * There are seven elements. contact is added with false, so the descriptor marks it as
     * required, while the six lists are marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.ContactDetailData", this, 7
    ).apply {
        addElement("contact", false)
        addElement("activities", true)
        addElement("reminders", true)
        addElement("linked_listings", true)
        addElement("deals", true)
        addElement("properties", true)
        addElement("documents", true)
    }

    override fun serialize(encoder: Encoder, value: ContactDetailData) {
        val output = encoder.beginStructure(descriptor)
        val serializers = ContactDetailData.childSerializers
        // The nested contact uses ContactDto.serializer() directly, while the lists take their
        // serializers from childSerializers by element index.
        output.encodeSerializableElement(descriptor, 0, ContactDto.serializer(), value.contact)
        // Each list is left out when it equals an empty list and the encoder does not ask for
        // defaults. A list with even one entry is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.activities != emptyList<ActivityDto>()) output.encodeSerializableElement(descriptor, 1, serializers[1], value.activities)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.reminders != emptyList<ReminderDto>()) output.encodeSerializableElement(descriptor, 2, serializers[2], value.reminders)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.linkedListings != emptyList<LinkedListingDto>()) output.encodeSerializableElement(descriptor, 3, serializers[3], value.linkedListings)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.deals != emptyList<DealDto>()) output.encodeSerializableElement(descriptor, 4, serializers[4], value.deals)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.properties != emptyList<PropertyDto>()) output.encodeSerializableElement(descriptor, 5, serializers[5], value.properties)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.documents != emptyList<CustomerDocumentDto>()) output.encodeSerializableElement(descriptor, 6, serializers[6], value.documents)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ContactDetailData {
        val input = decoder.beginStructure(descriptor)
        val serializers = ContactDetailData.childSerializers
        // Bit n is set once element n has been read.
        var seen = 0
        // If contact never appears in the input, it stays null and bit 0 stays clear. Handling
        // that case is left to the mask-taking constructor.
        var contact: ContactDto? = null
        var activities: List<ActivityDto>? = null
        var reminders: List<ReminderDto>? = null
        var linkedListings: List<LinkedListingDto>? = null
        var deals: List<DealDto>? = null
        var properties: List<PropertyDto>? = null
        var documents: List<CustomerDocumentDto>? = null

        var keepReading = true
        while (keepReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                // This must use the same ContactDto serializer that serialize writes with;
                // otherwise the two directions stop matching.
                0 -> { contact = input.decodeSerializableElement(descriptor, 0, ContactDto.serializer(), contact) as ContactDto?; seen = seen or 1 }
                1 -> { activities = input.decodeSerializableElement(descriptor, 1, serializers[1], activities) as List<ActivityDto>?; seen = seen or 2 }
                2 -> { reminders = input.decodeSerializableElement(descriptor, 2, serializers[2], reminders) as List<ReminderDto>?; seen = seen or 4 }
                3 -> { linkedListings = input.decodeSerializableElement(descriptor, 3, serializers[3], linkedListings) as List<LinkedListingDto>?; seen = seen or 8 }
                // Example: an input holding only contact and deals leaves seen = 0x1 or 0x10 =
                // 0x11.
                4 -> { deals = input.decodeSerializableElement(descriptor, 4, serializers[4], deals) as List<DealDto>?; seen = seen or 0x10 }
                5 -> { properties = input.decodeSerializableElement(descriptor, 5, serializers[5], properties) as List<PropertyDto>?; seen = seen or 0x20 }
                6 -> { documents = input.decodeSerializableElement(descriptor, 6, serializers[6], documents) as List<CustomerDocumentDto>?; seen = seen or 0x40 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // The mask goes first, followed by the seven values in descriptor order.
        return ContactDetailData(
            seen,
            contact,
            activities,
            reminders,
            linkedListings,
            deals,
            properties,
            documents
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ContactDetailData.childSerializers
        // The array holds one entry per descriptor index, and slot 0 must stay in step with the
        // serializer passed for contact in serialize and deserialize.
        return arrayOf(
            ContactDto.serializer(),
            serializers[1],
            serializers[2],
            serializers[3],
            serializers[4],
            serializers[5],
            serializers[6]
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
