/*
 * Holds one contact link read by PropertyContactLinkSerializer as eleven read-only values, three
 * required and eight optional. The constructor first checks that the three low bits of the
 * presence mask are all set and throws otherwise. It then takes the three required values
 * directly. Each optional field gets its argument, or a default of null (false for isPrimary) when
 * absent. equals, hashCode and toString cover all eleven fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PropertyContactLinkSerializer::class)
@OptIn(InternalSerializationApi::class)
class PropertyContactLinkDto : Any {
    public val id: Long

    public val customerId: Long

    public val customerName: String

    public val phone: String?

    public val status: String?

    public val role: String?

    public val dealType: String?

    public val interestLevel: String?

    public val isPrimary: Boolean

    public val notes: String?

    public val createdAt: String?

    // id, customerId and customerName are required; the other bits of seen0 mark optional fields that were present.
    public constructor(
        seen0: Int,
        id: Long,
        customerId: Long,
        customerName: String?,
        phone: String?,
        status: String?,
        role: String?,
        dealType: String?,
        interestLevel: String?,
        isPrimary: Boolean,
        notes: String?,
        createdAt: String?,
    ) {
        // For example, seen0 = 0x5 lacks bit 0x2, so customerId is reported missing and
        // construction stops here.
        if (0x7 != (seen0 and 0x7)) {
            // Passing 0x7 as the expected mask lets the exception name every required field whose
            // bit is clear, not just the first.
            throwMissingFieldException(seen0, 0x7, PropertyContactLinkSerializer.descriptor)
        }
        this.id = id
        this.customerId = customerId
        // No bit test is needed because the check above guaranteed bit 0x4. A present but null
        // customerName still throws NullPointerException.
        this.customerName = customerName!!
        val tmp3_phone = phone
        if ((seen0 and 0x8) == 0) {
            // The nullable optional fields take their argument unchanged when present, so an
            // explicit null and an absent key both end up null.
            this.phone = null
        } else {
            this.phone = tmp3_phone
        }
        val tmp4_status = status
        if ((seen0 and 0x10) == 0) {
            this.status = null
        } else {
            this.status = tmp4_status
        }
        val tmp5_role = role
        if ((seen0 and 0x20) == 0) {
            this.role = null
        } else {
            this.role = tmp5_role
        }
        val tmp6_dealType = dealType
        if ((seen0 and 0x40) == 0) {
            this.dealType = null
        } else {
            this.dealType = tmp6_dealType
        }
        val tmp7_interestLevel = interestLevel
        if ((seen0 and 0x80) == 0) {
            this.interestLevel = null
        } else {
            this.interestLevel = tmp7_interestLevel
        }
        val tmp8_isPrimary = isPrimary
        // isPrimary is the only optional field with a non-null default, false.
        if ((seen0 and 0x100) == 0) {
            this.isPrimary = false
        } else {
            this.isPrimary = tmp8_isPrimary
        }
        val tmp9_notes = notes
        if ((seen0 and 0x200) == 0) {
            this.notes = null
        } else {
            this.notes = tmp9_notes
        }
        val tmp10_createdAt = createdAt
        if ((seen0 and 0x400) == 0) {
            this.createdAt = null
        } else {
            this.createdAt = tmp10_createdAt
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyContactLinkDto) return false
        val it = other as PropertyContactLinkDto
        // Nullable fields are compared with ==, which treats two nulls as equal.
        return this.id == it.id && this.customerId == it.customerId && this.customerName == it.customerName && this.phone == it.phone && this.status == it.status && this.role == it.role && this.dealType == it.dealType && this.interestLevel == it.interestLevel && this.isPrimary == it.isPrimary && this.notes == it.notes && this.createdAt == it.createdAt
    }

    public override fun hashCode(): Int {
        // Nullable fields add 0 when null, so equal objects with null fields hash alike.
        var result = id.hashCode()
        result = result * 31 + customerId.hashCode()
        result = result * 31 + customerName.hashCode()
        result = result * 31 + (phone?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (role?.hashCode() ?: 0)
        result = result * 31 + (dealType?.hashCode() ?: 0)
        result = result * 31 + (interestLevel?.hashCode() ?: 0)
        result = result * 31 + isPrimary.hashCode()
        result = result * 31 + (notes?.hashCode() ?: 0)
        result = result * 31 + (createdAt?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "PropertyContactLinkDto(id=" + id + ", customerId=" + customerId + ", customerName=" + customerName + ", phone=" + phone + ", status=" + status + ", role=" + role + ", dealType=" + dealType + ", interestLevel=" + interestLevel + ", isPrimary=" + isPrimary + ", notes=" + notes + ", createdAt=" + createdAt + ")"

    public companion object
}
