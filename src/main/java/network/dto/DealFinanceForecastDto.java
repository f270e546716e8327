/*
 * Holds a count of active deals and three weighted money totals as one immutable, serializable
 * value. Values can come from the bitmask constructor used in decoding, or from the no-argument
 * constructor, which zeroes every field. The three totals are longs, so sums that exceed the int
 * range still fit. equals, hashCode and toString each cover all four fields.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class DealFinanceForecastDto {

    public static final DealFinanceForecastDtoCompanion Companion = new DealFinanceForecastDtoCompanion();
    public final int activeCount;

    /**
     * A long is used so that large weighted sums do not overflow as an int would.
     */
    public final long weightedVolume;

    public final long weightedCommission;

    public final long weightedAdvisor;

    // Deserialization constructor: each bit of seen0 marks a field that was present.
    public DealFinanceForecastDto(final int seen0, final int activeCount, final long weightedVolume, final long weightedCommission, final long weightedAdvisor) {
        // For example, seen0 = 3 keeps activeCount and weightedVolume and sets both commission
        // totals to 0L.
        if ((seen0 & 1) == 0) {
            this.activeCount = 0;
        } else {
            this.activeCount = activeCount;
        }
        if ((seen0 & 2) == 0) {
            this.weightedVolume = 0L;
        } else {
            this.weightedVolume = weightedVolume;
        }
        if ((seen0 & 4) == 0) {
            this.weightedCommission = 0L;
        } else {
            this.weightedCommission = weightedCommission;
        }
        if ((seen0 & 8) == 0) {
            this.weightedAdvisor = 0L;
        } else {
            this.weightedAdvisor = weightedAdvisor;
        }
    }

    /**
     * Builds the same value as the bitmask constructor given seen0 = 0, with every field at zero.
     */
    public DealFinanceForecastDto() {
        this.activeCount = 0;
        this.weightedVolume = 0L;
        this.weightedCommission = 0L;
        this.weightedAdvisor = 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealFinanceForecastDto)) {
            return false;
        }
        DealFinanceForecastDto that = (DealFinanceForecastDto)other;
        if (this.activeCount != that.activeCount) {
            return false;
        }
        if (this.weightedVolume != that.weightedVolume) {
            return false;
        }
        if (this.weightedCommission != that.weightedCommission) {
            return false;
        }
        return this.weightedAdvisor == that.weightedAdvisor;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.activeCount);
        // Long.hashCode folds the high 32 bits into the low 32 bits, so totals that differ only
        // above bit 31 still change the hash.
        result = result * 31 + Long.hashCode(this.weightedVolume);
        result = result * 31 + Long.hashCode(this.weightedCommission);
        result = result * 31 + Long.hashCode(this.weightedAdvisor);
        return result;
    }

    @Override
    public final String toString() {
        return "DealFinanceForecastDto(activeCount=" + this.activeCount + ", weightedVolume=" + this.weightedVolume + ", weightedCommission=" + this.weightedCommission + ", weightedAdvisor=" + this.weightedAdvisor + ")";
    }

}
