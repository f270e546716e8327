/*
 * Describes a deal update in which all twelve fields are nullable and default to null, so a caller
 * can fill in only what changes. The multiword fields get snake_case keys from @SerialName, and
 * encoding and decoding go through DealUpdateRequestSerializer. The seen0 constructor turns each
 * clear bit into null: with seen0 = 0x5, only title and amount keep their read values and the
 * other ten are null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bit positions in seen0 follow this parameter order, from 0x1 for title to 0x800 for
 * contractDate, so adding or reordering a property shifts every later bit.
 */
@Serializable(with = DealUpdateRequestSerializer::class)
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, title: Any?, stage: Any?, amount: Any?, notes: Any?, probability: Any?, commissionRate: Any?, propertyId: Any?, expectedCloseDate: Any?, listingToken: Any?, contractNumber: Any?, contractAmount: Any?, contractDate: Any?) : this(
        if ((seen0 and 0x1) == 0) null else title as String?,
        if ((seen0 and 0x2) == 0) null else stage as String?,
        if ((seen0 and 0x4) == 0) null else amount as Long?,
        if ((seen0 and 0x8) == 0) null else notes as String?,
        if ((seen0 and 0x10) == 0) null else probability as Int?,
        if ((seen0 and 0x20) == 0) null else commissionRate as Double?,
        if ((seen0 and 0x40) == 0) null else propertyId as Long?,
        if ((seen0 and 0x80) == 0) null else expectedCloseDate as String?,
        if ((seen0 and 0x100) == 0) null else listingToken as String?,
        if ((seen0 and 0x200) == 0) null else contractNumber as String?,
        if ((seen0 and 0x400) == 0) null else contractAmount as Long?,
        if ((seen0 and 0x800) == 0) null else contractDate as String?,
    )
}
