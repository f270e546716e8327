package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; the amounts default to 0 and text fields to empty strings when absent.
 */
@Serializable data class DealFinanceDealRowDto(
    val id: Long,
    val title: String = "",
    @SerialName("customer_name") val customerName: String = "",
    val stage: String = "",
    val value: Long = 0,
    @SerialName("commission_amount") val commissionAmount: Long = 0,
    @SerialName("advisor_commission") val advisorCommission: Long = 0,
    @SerialName("agency_commission") val agencyCommission: Long = 0,
    @SerialName("payout_status") val payoutStatus: String = "",
    @SerialName("payout_status_label") val payoutStatusLabel: String = "",
    @SerialName("deal_kind_label") val dealKindLabel: String = "",
)
