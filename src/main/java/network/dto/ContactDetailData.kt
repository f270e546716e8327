/*
 * Bundles one contact with its activities, reminders, linked listings, deals, properties and
 * documents, for decoding by ContactDetailDataSerializer. Only contact is required, and every list
 * defaults to empty.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

/**
 * In the presence-mask constructor below, a clear bit 0 throws SerializationException naming
 * contact, and a clear bit on any list yields an empty list. For example, seen0 = 0x9 keeps
 * contact and linked_listings and empties the other five lists.
 */
@Serializable(with = ContactDetailDataSerializer::class) data class ContactDetailData(
    val contact: ContactDto,
    val activities: List<ActivityDto> = emptyList(),
    val reminders: List<ReminderDto> = emptyList(),
    @SerialName("linked_listings") val linkedListings: List<LinkedListingDto> = emptyList(),
    val deals: List<DealDto> = emptyList(),
    val properties: List<PropertyDto> = emptyList(),
    val documents: List<CustomerDocumentDto> = emptyList(),
) {
    companion object {
        /**
         * The null slot lines up with contact, and the six list serializers follow in the same
         * order as the list properties.
         */
        val childSerializers = ChildSerializers(null, serializer<List<ActivityDto>>(), serializer<List<ReminderDto>>(), serializer<List<LinkedListingDto>>(), serializer<List<DealDto>>(), serializer<List<PropertyDto>>(), serializer<List<CustomerDocumentDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, contact: Any?, activities: Any?, reminders: Any?, linkedListings: Any?, deals: Any?, properties: Any?, documents: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'contact' is required for type 'ContactDetailData', but it was missing") else contact as ContactDto,
        if ((seen0 and 0x2) == 0) emptyList() else activities as List<ActivityDto>,
        if ((seen0 and 0x4) == 0) emptyList() else reminders as List<ReminderDto>,
        if ((seen0 and 0x8) == 0) emptyList() else linkedListings as List<LinkedListingDto>,
        if ((seen0 and 0x10) == 0) emptyList() else deals as List<DealDto>,
        if ((seen0 and 0x20) == 0) emptyList() else properties as List<PropertyDto>,
        if ((seen0 and 0x40) == 0) emptyList() else documents as List<CustomerDocumentDto>,
    )
}
