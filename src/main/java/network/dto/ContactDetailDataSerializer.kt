package network.dto

/**
 * Serializer for ContactDetailData; only contact (element 0) is required, the six lists are
 * optional.
 */
object ContactDetailDataSerializer : U4.y_2<ContactDetailData> {
    private val descriptor: S4.g_2 = U4.V_2(
        "ir.ellezo.mobile.core.network.ContactDetailData", this, 7
    ).apply {
        // contact is not optional, so the encoder writes it unconditionally and a missing contact
        // is rejected when the object is built.
        l("contact", false)
        l("activities", true)
        l("reminders", true)
        l("linked_listings", true)
        l("deals", true)
        l("properties", true)
        l("documents", true)
    }

    override fun a(encoder: U1.x_2, value: ContactDetailData) {
        val output = encoder.X(descriptor)
        val serializers = ContactDetailData.childSerializers
        // The nested contact uses ContactDtoSerializer directly, while the lists take their
        // serializers from childSerializers by element index.
        output.B0(descriptor, 0, ContactDtoSerializer, value.contact)
        // Each list is written only when non-empty or when defaults are forced, so an empty list
        // and an absent key decode the same.
        if (output.b1(descriptor) || value.activities != emptyList<ContactActivityDto>()) output.B0(descriptor, 1, serializers[1], value.activities)
        if (output.b1(descriptor) || value.reminders != emptyList<ContactReminderDto>()) output.B0(descriptor, 2, serializers[2], value.reminders)
        if (output.b1(descriptor) || value.linkedListings != emptyList<ContactLinkedListingDto>()) output.B0(descriptor, 3, serializers[3], value.linkedListings)
        if (output.b1(descriptor) || value.deals != emptyList<ContactDealDto>()) output.B0(descriptor, 4, serializers[4], value.deals)
        if (output.b1(descriptor) || value.properties != emptyList<ContactPropertySummaryDto>()) output.B0(descriptor, 5, serializers[5], value.properties)
        if (output.b1(descriptor) || value.documents != emptyList<ContactDocumentSummaryDto>()) output.B0(descriptor, 6, serializers[6], value.documents)
        output.H0(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(decoder: T4.b_2): ContactDetailData {
        val input = decoder.k(descriptor)
        val serializers = ContactDetailData.childSerializers
        // Bit n is set once element n has been read.
        var seen = 0
        var contact: ContactDto? = null
        var activities: List<ContactActivityDto>? = null
        var reminders: List<ContactReminderDto>? = null
        var linkedListings: List<ContactLinkedListingDto>? = null
        var deals: List<ContactDealDto>? = null
        var properties: List<ContactPropertySummaryDto>? = null
        var documents: List<ContactDocumentSummaryDto>? = null

        var keepReading = true
        while (keepReading) {
            when (val index = input.c(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                // Passing the previous value lets a duplicate key be merged or replaced by the
                // element serializer instead of being read from scratch.
                0 -> { contact = input.A(descriptor, 0, ContactDtoSerializer, contact) as ContactDto?; seen = seen or 1 }
                1 -> { activities = input.A(descriptor, 1, serializers[1], activities) as List<ContactActivityDto>?; seen = seen or 2 }
                2 -> { reminders = input.A(descriptor, 2, serializers[2], reminders) as List<ContactReminderDto>?; seen = seen or 4 }
                3 -> { linkedListings = input.A(descriptor, 3, serializers[3], linkedListings) as List<ContactLinkedListingDto>?; seen = seen or 8 }
                4 -> { deals = input.A(descriptor, 4, serializers[4], deals) as List<ContactDealDto>?; seen = seen or 0x10 }
                5 -> { properties = input.A(descriptor, 5, serializers[5], properties) as List<ContactPropertySummaryDto>?; seen = seen or 0x20 }
                6 -> { documents = input.A(descriptor, 6, serializers[6], documents) as List<ContactDocumentSummaryDto>?; seen = seen or 0x40 }
                else -> throw Q4.h_2(index)
            }
        }
        // Ending the structure after the loop lets the decoder check that the object was closed
        // properly.
        input.o(descriptor)

        // seen carries one bit per element, 0x01 for contact up to 0x40 for documents; missing
        // bits select the default.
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

    override fun b(): Array<Q4.a_2<*>> {
        val serializers = ContactDetailData.childSerializers
        // Order must match the descriptor: contact first, then the six lists in element order.
        return arrayOf(
            ContactDtoSerializer,
            serializers[1],
            serializers[2],
            serializers[3],
            serializers[4],
            serializers[5],
            serializers[6]
        )
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
