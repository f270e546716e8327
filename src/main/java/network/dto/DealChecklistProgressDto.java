/*
 * Holds a deal checklist's progress counts, a percentage and a completion flag as one immutable
 * value that kotlinx.serialization can decode. The only constructor takes a presence bitmask, and
 * any field whose bit is clear falls back to zero or false. The stored values are not checked
 * against each other: pct and complete are kept exactly as supplied, not computed from the counts.
 * equals, hashCode and toString all cover the same six fields, so two instances with equal values
 * act as the same key in hash collections.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class DealChecklistProgressDto {

    /**
     * Static handle through which callers reach the serializer for this type.
     */
    public static final DealChecklistProgressDtoCompanion Companion = new DealChecklistProgressDtoCompanion();
    public final int total;

    public final int done;

    public final int requiredTotal;

    public final int requiredDone;

    public final int pct;

    public final boolean complete;

    // Deserialization constructor: each bit of seen0 marks a field that was present.
    public DealChecklistProgressDto(final int seen0, final int total, final int done, final int requiredTotal, final int requiredDone, final int pct, final boolean complete) {
        // Bits follow field order from 1 up to 32. For example, seen0 = 5 (binary 101) keeps total
        // and requiredTotal and sets the other four fields to zero or false.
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
        if ((seen0 & 4) == 0) {
            this.requiredTotal = 0;
        } else {
            this.requiredTotal = requiredTotal;
        }
        if ((seen0 & 8) == 0) {
            this.requiredDone = 0;
        } else {
            this.requiredDone = requiredDone;
        }
        if ((seen0 & 16) == 0) {
            this.pct = 0;
        } else {
            this.pct = pct;
        }
        // complete is not derived from requiredDone versus requiredTotal. A missing flag reads as
        // false even when the counts show every item done.
        if ((seen0 & 32) == 0) {
            this.complete = false;
        } else {
            this.complete = complete;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealChecklistProgressDto)) {
            return false;
        }
        DealChecklistProgressDto that = (DealChecklistProgressDto)other;
        if (this.total != that.total) {
            return false;
        }
        if (this.done != that.done) {
            return false;
        }
        if (this.requiredTotal != that.requiredTotal) {
            return false;
        }
        if (this.requiredDone != that.requiredDone) {
            return false;
        }
        if (this.pct != that.pct) {
            return false;
        }
        return this.complete == that.complete;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over the same fields that equals checks, so equal objects
        // always hash alike.
        int result = Integer.hashCode(this.total);
        result = result * 31 + Integer.hashCode(this.done);
        result = result * 31 + Integer.hashCode(this.requiredTotal);
        result = result * 31 + Integer.hashCode(this.requiredDone);
        result = result * 31 + Integer.hashCode(this.pct);
        result = result * 31 + Boolean.hashCode(this.complete);
        return result;
    }

    @Override
    public final String toString() {
        return "DealChecklistProgressDto(total=" + this.total + ", done=" + this.done + ", requiredTotal=" + this.requiredTotal + ", requiredDone=" + this.requiredDone + ", pct=" + this.pct + ", complete=" + this.complete + ")";
    }

}
