/*
 * Request body for saving a deal's finance details: commission mode, buyer and seller rates and
 * amounts, share percentages, costs, received amount and payout status and notes. Every field
 * defaults to null, so a caller can set only the fields it has. For example, the mask constructor
 * with seen0 = 0x5 keeps dealKind and buyerCommissionRate and sets the other ten fields to null.
 */
package network.dto

import kotlinx.serialization.Serializable

/**
 * DealFinanceSaveRequestSerializer encodes and decodes this class, so renaming, adding or
 * reordering properties must be matched there. The bit positions in the mask constructor below
 * must follow the same element order.
 */
@Serializable(with = DealFinanceSaveRequestSerializer::class)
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, dealKind: Any?, commissionMode: Any?, buyerCommissionRate: Any?, sellerCommissionRate: Any?, buyerCommissionAmount: Any?, sellerCommissionAmount: Any?, advisorSharePercent: Any?, agencySharePercent: Any?, dealCosts: Any?, receivedAmount: Any?, payoutStatus: Any?, payoutNotes: Any?) : this(
        if ((seen0 and 0x1) == 0) null else dealKind as String?,
        if ((seen0 and 0x2) == 0) null else commissionMode as String?,
        if ((seen0 and 0x4) == 0) null else buyerCommissionRate as Double?,
        if ((seen0 and 0x8) == 0) null else sellerCommissionRate as Double?,
        if ((seen0 and 0x10) == 0) null else buyerCommissionAmount as Long?,
        if ((seen0 and 0x20) == 0) null else sellerCommissionAmount as Long?,
        if ((seen0 and 0x40) == 0) null else advisorSharePercent as Double?,
        if ((seen0 and 0x80) == 0) null else agencySharePercent as Double?,
        if ((seen0 and 0x100) == 0) null else dealCosts as Long?,
        if ((seen0 and 0x200) == 0) null else receivedAmount as Long?,
        if ((seen0 and 0x400) == 0) null else payoutStatus as String?,
        if ((seen0 and 0x800) == 0) null else payoutNotes as String?,
    )
}
