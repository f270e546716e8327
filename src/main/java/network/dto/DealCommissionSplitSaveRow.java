/*
 * Immutable pair of a member id and a percent, with value equality. The mask-checked constructor
 * demands both fields. The plain constructor takes them in the order memberId, percent.
 */
package network.dto;

import kotlinx.serialization.Serializable;
@Serializable
public final class DealCommissionSplitSaveRow {
    /**
     * The companion type is DealCommissionSplitSaveRowCompanion, which supplies this row's serializer.
     */
    public static final DealCommissionSplitSaveRowCompanion Companion = new DealCommissionSplitSaveRowCompanion();
    public final long memberId;
    public final double percent;

    /**
     * Bits 1 and 2 of seen must both be set. With seen=1, 1&3 is 1, not 3, so
     * throwMissingFieldException is called and neither field is assigned. The argument order here
     * is percent, seen, memberId, unlike the plain constructor.
     */
    public DealCommissionSplitSaveRow(double percent, int seen, long memberId) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, DealCommissionSplitSaveRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.memberId = memberId;
        this.percent = percent;
    }

    public DealCommissionSplitSaveRow(long memberId, double percent) {
        this.memberId = memberId;
        this.percent = percent;
    }

    public static void getMemberId$annotations() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DealCommissionSplitSaveRow)) {
            return false;
        } else {
            DealCommissionSplitSaveRow that = (DealCommissionSplitSaveRow) other;
            if (this.memberId != that.memberId) {
                return false;
            } else {
                // Double.compare treats two NaN percents as equal and treats 0.0 as different from
                // -0.0, unlike ==.
                return Double.compare(this.percent, that.percent) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: memberId 2 with percent 0.0 gives 0 + 2*31 = 62, since
        // Double.hashCode(0.0) is 0.
        return Double.hashCode(this.percent) + Long.hashCode(this.memberId) * 31;
    }

    @Override
    public final String toString() {
        return "DealCommissionSplitSaveRow(memberId=" + this.memberId + ", percent=" + this.percent + ")";
    }
}
