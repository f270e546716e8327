/*
 * Holds extraction quotas and usage figures as one immutable, serializable value. Unlike the other
 * counters here, absent fields take non-zero defaults: 500 items, a hint of 2, a daily limit of
 * 10, 10 remaining, and permission granted. The constructor stores each field on its own and
 * derives nothing, so remainingToday and canExtractNow may disagree with extractionsToday and the
 * limit. equals, hashCode and toString cover all six fields.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class ExtractionLimitsData {

    public static final ExtractionLimitsDataCompanion Companion = new ExtractionLimitsDataCompanion();
    /**
     * Falls back to 500 when the field is missing from the input.
     */
    public final int maxItems;

    public final int maxConcurrentHint;

    public final int extractionsToday;

    public final int extractionsDailyLimit;

    public final boolean canExtractNow;

    public final int remainingToday;

    // Deserialization constructor: each bit of seen0 marks a field that was present.
    public ExtractionLimitsData(final int seen0, final int maxItems, final int maxConcurrentHint, final int extractionsToday, final int extractionsDailyLimit, final int remainingToday, final boolean canExtractNow) {
        if ((seen0 & 1) == 0) {
            this.maxItems = 500;
        } else {
            this.maxItems = maxItems;
        }
        if ((seen0 & 2) == 0) {
            this.maxConcurrentHint = 2;
        } else {
            this.maxConcurrentHint = maxConcurrentHint;
        }
        if ((seen0 & 4) == 0) {
            this.extractionsToday = 0;
        } else {
            this.extractionsToday = extractionsToday;
        }
        // The defaults are consistent only when nothing is present: with seen0 = 0, the limit of
        // 10 minus 0 used equals the remainingToday default of 10.
        if ((seen0 & 8) == 0) {
            this.extractionsDailyLimit = 10;
        } else {
            this.extractionsDailyLimit = extractionsDailyLimit;
        }
        if ((seen0 & 16) == 0) {
            this.canExtractNow = true;
        } else {
            this.canExtractNow = canExtractNow;
        }
        // This value is never recomputed. For example, seen0 = 4 with extractionsToday = 3 still
        // leaves remainingToday at 10, not 7.
        if ((seen0 & 32) == 0) {
            this.remainingToday = 10;
        } else {
            this.remainingToday = remainingToday;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtractionLimitsData)) {
            return false;
        }
        ExtractionLimitsData that = (ExtractionLimitsData)other;
        if (this.maxItems != that.maxItems) {
            return false;
        }
        if (this.maxConcurrentHint != that.maxConcurrentHint) {
            return false;
        }
        if (this.extractionsToday != that.extractionsToday) {
            return false;
        }
        if (this.extractionsDailyLimit != that.extractionsDailyLimit) {
            return false;
        }
        // Compares the flag before remainingToday, following field order, which differs from the
        // constructor's parameter order.
        if (this.canExtractNow != that.canExtractNow) {
            return false;
        }
        return this.remainingToday == that.remainingToday;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals uses, so equal instances always hash alike.
        int result = Integer.hashCode(this.maxItems);
        result = result * 31 + Integer.hashCode(this.maxConcurrentHint);
        result = result * 31 + Integer.hashCode(this.extractionsToday);
        result = result * 31 + Integer.hashCode(this.extractionsDailyLimit);
        result = result * 31 + Boolean.hashCode(this.canExtractNow);
        result = result * 31 + Integer.hashCode(this.remainingToday);
        return result;
    }

    @Override
    public final String toString() {
        return "ExtractionLimitsData(maxItems=" + this.maxItems + ", maxConcurrentHint=" + this.maxConcurrentHint + ", extractionsToday=" + this.extractionsToday + ", extractionsDailyLimit=" + this.extractionsDailyLimit + ", canExtractNow=" + this.canExtractNow + ", remainingToday=" + this.remainingToday + ")";
    }

}
