/*
 * Describes one deal row of a finance listing: id, title, customer, stage, deal value, commission
 * split, and payout status with its labels. It is decoded by DealFinanceDealRowDtoSerializer.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default. The presence-mask constructor casts it without checking bit 0, so
 * callers must pass a decoded Long there. Bits 0x2 to 0x400 pick each remaining field or its
 * empty-string or zero default. For example, seen0 = 0x11 keeps id and value and leaves every
 * other field empty or zero.
 */
@Serializable(with = DealFinanceDealRowDtoSerializer::class) data class DealFinanceDealRowDto(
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, customerName: Any?, stage: Any?, value: Any?, commissionAmount: Any?, advisorCommission: Any?, agencyCommission: Any?, payoutStatus: Any?, payoutStatusLabel: Any?, dealKindLabel: Any?) : this(
        id as Long,
        if ((seen0 and 0x2) == 0) "" else title as String,
        if ((seen0 and 0x4) == 0) "" else customerName as String,
        if ((seen0 and 0x8) == 0) "" else stage as String,
        if ((seen0 and 0x10) == 0) 0 else value as Long,
        if ((seen0 and 0x20) == 0) 0 else commissionAmount as Long,
        if ((seen0 and 0x40) == 0) 0 else advisorCommission as Long,
        if ((seen0 and 0x80) == 0) 0 else agencyCommission as Long,
        if ((seen0 and 0x100) == 0) "" else payoutStatus as String,
        if ((seen0 and 0x200) == 0) "" else payoutStatusLabel as String,
        if ((seen0 and 0x400) == 0) "" else dealKindLabel as String,
    )
}
