/*
 * Holds an advisor/agency split as two long amounts and two int percentages, built by a
 * presence-mask constructor that falls back to 0 for the amounts and to 70 and 30 for the
 * percentages.
 */
package network.dto;

import kotlinx.serialization.Serializable;
/**
 * Finans paylaşımı.
 */
@Serializable
public final class DealFinanceSplitDto {

    public final long advisor;
    public final long agency;
    public final int advisorPercent;
    public final int agencyPercent;

    /** Bits of {@code seen} mark the fields that were present; the others take their defaults. */
    public DealFinanceSplitDto(int seen, int advisorPercent, int agencyPercent, long advisor, long agency) {
        // Bits follow field order, not parameter order: 0x1 advisor, 0x2 agency, 0x4
        // advisorPercent, 0x8 agencyPercent; so seen = 0x3 keeps both amounts and yields
        // percentages 70 and 30.
        this.advisor = (seen & 0x1) != 0 ? advisor : 0L;
        this.agency = (seen & 0x2) != 0 ? agency : 0L;
        this.advisorPercent = (seen & 0x4) != 0 ? advisorPercent : 70;
        this.agencyPercent = (seen & 0x8) != 0 ? agencyPercent : 30;
    }

    public DealFinanceSplitDto() {
        // With seen 0 every argument is ignored, so this gives 0, 0, 70 and 30 through the
        // defaults.
        this(0, 70, 30, 0L, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DealFinanceSplitDto)) return false;
        DealFinanceSplitDto that = (DealFinanceSplitDto) other;
        if (advisor != that.advisor) return false;
        if (agency != that.agency) return false;
        if (advisorPercent != that.advisorPercent) return false;
        return agencyPercent == that.agencyPercent;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode mixes both 32-bit halves of each amount before the 31-multiplier fold.
        int h = Long.hashCode(advisor);
        h = h * 31 + Long.hashCode(agency);
        h = h * 31 + Integer.hashCode(advisorPercent);
        h = h * 31 + Integer.hashCode(agencyPercent);
        return h;
    }

    @Override
    public final String toString() {
        return "DealFinanceSplitDto(advisor=" + advisor
                + ", agency=" + agency
                + ", advisorPercent=" + advisorPercent
                + ", agencyPercent=" + agencyPercent
                + ")";
    }

    public static final DealFinanceSplitCompanion Companion = new DealFinanceSplitCompanion();
}
