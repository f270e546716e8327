package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so with default Json settings only the fields the caller sets go
 * into the request body.
 */
@Serializable
data class DealFinanceSaveRequest(
    val dealKind: String? = null,
    val commissionMode: String? = null,
    val buyerCommissionRate: Double? = null,
    val sellerCommissionRate: Double? = null,
    val buyerCommissionAmount: Long? = null,
    val sellerCommissionAmount: Long? = null,
    val advisorSharePercent: Double? = null,
    val agencySharePercent: Double? = null,
    val dealCosts: Long? = null,
    val receivedAmount: Long? = null,
    val payoutStatus: String? = null,
    val payoutNotes: String? = null,
)
