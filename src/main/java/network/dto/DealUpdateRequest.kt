package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null so a partial update can name only the fields it changes.
 */
@Serializable
data class DealUpdateRequest(
    val title: String? = null,
    val stage: String? = null,
    val amount: Long? = null,
    val notes: String? = null,
    val probability: Int? = null,
    @SerialName("commission_rate") val commissionRate: Double? = null,
    @SerialName("property_id") val propertyId: Long? = null,
    @SerialName("expected_close_date") val expectedCloseDate: String? = null,
    @SerialName("listing_token") val listingToken: String? = null,
    @SerialName("contract_number") val contractNumber: String? = null,
    @SerialName("contract_amount") val contractAmount: Long? = null,
    @SerialName("contract_date") val contractDate: String? = null,
)
