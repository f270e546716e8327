/*
 * Holds two counters, total and done, as an immutable, serializable value. The only constructor
 * takes a presence bitmask, and either counter defaults to zero when its bit is clear. done is not
 * checked against total.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class TodayStatsDto {

    public static final TodayStatsDtoCompanion Companion = new TodayStatsDtoCompanion();
    public final int total;

    public final int done;

    // Deserialization constructor: each bit of seen0 marks a field that was present.
    public TodayStatsDto(final int seen0, final int total, final int done) {
        // For example, seen0 = 2 keeps only done, so total reads 0 even if done is positive.
        if ((seen0 & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen0 & 2) == 0) {
            this.done = 0;
        } else {
            this.done = done;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TodayStatsDto)) {
            return false;
        }
        TodayStatsDto that = (TodayStatsDto)other;
        if (this.total != that.total) {
            return false;
        }
        return this.done == that.done;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(total) + hash(done), the same two fields that equals compares.
        int result = Integer.hashCode(this.total);
        result = result * 31 + Integer.hashCode(this.done);
        return result;
    }

    @Override
    public final String toString() {
        return "TodayStatsDto(total=" + this.total + ", done=" + this.done + ")";
    }

}
