package network.dto

import kotlinx.serialization.Serializable

/** Request to create a deal. */
@Serializable(with = DealCreateRequestSerializer::class)
data class DealCreateRequest(
    val customerId: Long,
    val title: String = "",
    val stage: String = "\u0633\u0631\u0646\u062e",
    val amount: Long? = null,
    val propertyId: Long? = null,
    val listingToken: String? = null,
    val notes: String = "",
    val commissionRate: Double? = null,
    val expectedCloseDate: String? = null,
    val probability: Int? = null,
    val nextActionType: String? = null,
    val nextActionAt: String? = null,
    val nextActionNote: String? = null,
)
