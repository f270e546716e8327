package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only contact is required; every list defaults to empty when its key is missing.
 */
@Serializable data class ContactDetailData(
    val contact: ContactDto,
    val activities: List<ActivityDto> = emptyList(),
    val reminders: List<ReminderDto> = emptyList(),
    @SerialName("linked_listings") val linkedListings: List<LinkedListingDto> = emptyList(),
    val deals: List<DealDto> = emptyList(),
    val properties: List<PropertyDto> = emptyList(),
    val documents: List<CustomerDocumentDto> = emptyList(),
)
