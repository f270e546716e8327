/*
 * Holds one month of deal figures as nine read-only fields: text key and label, year, count, three
 * Long amounts and two Int percentages. The only constructor takes a presence bitmask and fills
 * every absent field with empty text or zero. No field is required, so seen0 = 0 yields an
 * all-empty month. equals, hashCode and toString all cover the same nine fields in the same order.
 */
package network.dto

@kotlinx.serialization.Serializable(with = DealFinanceMonthDtoSerializer::class)
class DealFinanceMonthDto : Any {
    /**
     * Bits follow declaration order, from key at 0x1 to advisorPct at 0x100.
     */
    public val key: String

    public val label: String

    public val year: Int

    public val count: Int

    public val volume: Long

    public val commission: Long

    public val advisor: Long

    public val commissionPct: Int

    public val advisorPct: Int

    // Each set bit of seen0 marks a field present in the decoded input; the others get their defaults.
    public constructor(
        seen0: Int,
        key: String?,
        label: String?,
        year: Int,
        count: Int,
        volume: Long,
        commission: Long,
        advisor: Long,
        commissionPct: Int,
        advisorPct: Int,
    ) {
        val tmp0_key = key
        if ((seen0 and 0x1) == 0) {
            this.key = ""
        } else {
            // A set key bit with a null key throws NullPointerException, and the label branch
            // below follows the same rule.
            this.key = tmp0_key!!
        }
        val tmp1_label = label
        if ((seen0 and 0x2) == 0) {
            this.label = ""
        } else {
            this.label = tmp1_label!!
        }
        // For example, seen0 = 0xC keeps only year and count. Key and label become empty, and the
        // three amounts and two percentages become 0.
        val tmp2_year = year
        if ((seen0 and 0x4) == 0) {
            this.year = 0
        } else {
            this.year = tmp2_year
        }
        val tmp3_count = count
        if ((seen0 and 0x8) == 0) {
            this.count = 0
        } else {
            this.count = tmp3_count
        }
        // The three money-like amounts are Long, so their default is 0L rather than 0.
        val tmp4_volume = volume
        if ((seen0 and 0x10) == 0) {
            this.volume = 0L
        } else {
            this.volume = tmp4_volume
        }
        val tmp5_commission = commission
        if ((seen0 and 0x20) == 0) {
            this.commission = 0L
        } else {
            this.commission = tmp5_commission
        }
        val tmp6_advisor = advisor
        if ((seen0 and 0x40) == 0) {
            this.advisor = 0L
        } else {
            this.advisor = tmp6_advisor
        }
        val tmp7_commissionPct = commissionPct
        if ((seen0 and 0x80) == 0) {
            this.commissionPct = 0
        } else {
            this.commissionPct = tmp7_commissionPct
        }
        val tmp8_advisorPct = advisorPct
        if ((seen0 and 0x100) == 0) {
            this.advisorPct = 0
        } else {
            this.advisorPct = tmp8_advisorPct
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealFinanceMonthDto) return false
        val it = other as DealFinanceMonthDto
        // Compares primitives and strings field by field, so two months whose inputs differ only
        // in omitting a zero field compare equal.
        return this.key == it.key && this.label == it.label && this.year == it.year && this.count == it.count && this.volume == it.volume && this.commission == it.commission && this.advisor == it.advisor && this.commissionPct == it.commissionPct && this.advisorPct == it.advisorPct
    }

    public override fun hashCode(): Int {
        // Uses the same nine fields as equals, in the same order, combined with the multiplier 31.
        var result = key.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + year.hashCode()
        result = result * 31 + count.hashCode()
        result = result * 31 + volume.hashCode()
        result = result * 31 + commission.hashCode()
        result = result * 31 + advisor.hashCode()
        result = result * 31 + commissionPct.hashCode()
        result = result * 31 + advisorPct.hashCode()
        return result
    }

    public override fun toString(): String =
        "DealFinanceMonthDto(key=" + key + ", label=" + label + ", year=" + year + ", count=" + count + ", volume=" + volume + ", commission=" + commission + ", advisor=" + advisor + ", commissionPct=" + commissionPct + ", advisorPct=" + advisorPct + ")"

    public companion object
}
