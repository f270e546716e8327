/*
 * Holds one advisor record with fifteen read-only fields, all fixed at construction and read by
 * AgencyAdvisorSerializer. The only constructor takes a presence bitmask plus one argument per
 * field. It throws if id is absent. For every other field it keeps the argument when that field's
 * bit is set and otherwise installs a fixed default. equals, hashCode and toString all cover the
 * same fifteen fields in declaration order. As a result, an input that omits phone and one that
 * sends an empty phone produce equal objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AgencyAdvisorSerializer::class)
@OptIn(InternalSerializationApi::class)
class AgencyAdvisorDto : Any {
    /**
     * Field order fixes each field's bit in seen0: the field at position i (counting from 0) uses
     * bit 1 shl i, so id is 0x1, userId 0x2 and membershipStatus 0x4000.
     */
    public val id: Long

    public val userId: Long

    public val name: String

    public val phone: String

    public val role: String

    public val roleLabel: String

    public val title: String

    public val isActive: Boolean

    public val hasSeat: Boolean

    public val licenseId: Long?

    public val sequence: Int?

    public val plan: String

    public val activeLeads: Int

    public val activeDeals: Int

    public val membershipStatus: String

    // id is required; the other bits of seen0 mark optional fields that were present.
    public constructor(
        seen0: Int,
        id: Long,
        userId: Long,
        name: String?,
        phone: String?,
        role: String?,
        roleLabel: String?,
        title: String?,
        isActive: Boolean,
        hasSeat: Boolean,
        licenseId: Long?,
        sequence: Int?,
        plan: String?,
        activeLeads: Int,
        activeDeals: Int,
        membershipStatus: String?,
    ) {
        // Only bit 0x1 is mandatory. For example, seen0 = 0x5 passes and keeps id and name, while
        // userId becomes 0L, phone becomes empty and every later field takes its default.
        if ((seen0 and 0x1) != 0x1) {
            // The expected mask of 1 makes id the field reported as missing, and no field is
            // assigned when this throws.
            throwMissingFieldException(seen0, 1, AgencyAdvisorSerializer.descriptor)
        }
        this.id = id
        val tmp0_userId = userId
        if ((seen0 and 0x2) == 0) {
            this.userId = 0L
        } else {
            this.userId = tmp0_userId
        }
        val tmp1_name = name
        if ((seen0 and 0x4) == 0) {
            this.name = ""
        } else {
            // A set bit promises a non-null name, so a null argument here throws
            // NullPointerException instead of falling back to the empty default. The same rule
            // holds for every String field below.
            this.name = tmp1_name!!
        }
        val tmp2_phone = phone
        if ((seen0 and 0x8) == 0) {
            this.phone = ""
        } else {
            this.phone = tmp2_phone!!
        }
        val tmp3_role = role
        if ((seen0 and 0x10) == 0) {
            this.role = ""
        } else {
            this.role = tmp3_role!!
        }
        val tmp4_roleLabel = roleLabel
        if ((seen0 and 0x20) == 0) {
            this.roleLabel = ""
        } else {
            this.roleLabel = tmp4_roleLabel!!
        }
        val tmp5_title = title
        if ((seen0 and 0x40) == 0) {
            this.title = ""
        } else {
            this.title = tmp5_title!!
        }
        val tmp6_isActive = isActive
        // Unlike hasSeat, an absent isActive defaults to true, so an advisor whose input omits the
        // flag counts as active.
        if ((seen0 and 0x80) == 0) {
            this.isActive = true
        } else {
            this.isActive = tmp6_isActive
        }
        val tmp7_hasSeat = hasSeat
        if ((seen0 and 0x100) == 0) {
            this.hasSeat = false
        } else {
            this.hasSeat = tmp7_hasSeat
        }
        val tmp8_licenseId = licenseId
        // licenseId and sequence end up null both when absent and when present as null, so the two
        // cases cannot be told apart after construction.
        if ((seen0 and 0x200) == 0) {
            this.licenseId = null
        } else {
            this.licenseId = tmp8_licenseId
        }
        val tmp9_sequence = sequence
        if ((seen0 and 0x400) == 0) {
            this.sequence = null
        } else {
            this.sequence = tmp9_sequence
        }
        val tmp10_plan = plan
        if ((seen0 and 0x800) == 0) {
            this.plan = ""
        } else {
            this.plan = tmp10_plan!!
        }
        val tmp11_activeLeads = activeLeads
        if ((seen0 and 0x1000) == 0) {
            this.activeLeads = 0
        } else {
            this.activeLeads = tmp11_activeLeads
        }
        val tmp12_activeDeals = activeDeals
        if ((seen0 and 0x2000) == 0) {
            this.activeDeals = 0
        } else {
            this.activeDeals = tmp12_activeDeals
        }
        val tmp13_membershipStatus = membershipStatus
        if ((seen0 and 0x4000) == 0) {
            this.membershipStatus = ""
        } else {
            this.membershipStatus = tmp13_membershipStatus!!
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgencyAdvisorDto) return false
        val it = other as AgencyAdvisorDto
        // Every field is compared with ==, which treats two null licenseId or sequence values as
        // equal.
        return this.id == it.id && this.userId == it.userId && this.name == it.name && this.phone == it.phone && this.role == it.role && this.roleLabel == it.roleLabel && this.title == it.title && this.isActive == it.isActive && this.hasSeat == it.hasSeat && this.licenseId == it.licenseId && this.sequence == it.sequence && this.plan == it.plan && this.activeLeads == it.activeLeads && this.activeDeals == it.activeDeals && this.membershipStatus == it.membershipStatus
    }

    public override fun hashCode(): Int {
        // Folds each field in with a multiplier of 31, in the same order equals checks them. A
        // null licenseId or sequence adds 0, which keeps hashCode consistent with equals.
        var result = id.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + phone.hashCode()
        result = result * 31 + role.hashCode()
        result = result * 31 + roleLabel.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + isActive.hashCode()
        result = result * 31 + hasSeat.hashCode()
        result = result * 31 + (licenseId?.hashCode() ?: 0)
        result = result * 31 + (sequence?.hashCode() ?: 0)
        result = result * 31 + plan.hashCode()
        result = result * 31 + activeLeads.hashCode()
        result = result * 31 + activeDeals.hashCode()
        result = result * 31 + membershipStatus.hashCode()
        return result
    }

    /**
     * Prints every field, including phone, in declaration order.
     */
    public override fun toString(): String =
        "AgencyAdvisorDto(id=" + id + ", userId=" + userId + ", name=" + name + ", phone=" + phone + ", role=" + role + ", roleLabel=" + roleLabel + ", title=" + title + ", isActive=" + isActive + ", hasSeat=" + hasSeat + ", licenseId=" + licenseId + ", sequence=" + sequence + ", plan=" + plan + ", activeLeads=" + activeLeads + ", activeDeals=" + activeDeals + ", membershipStatus=" + membershipStatus + ")"

    public companion object : Any()
}
