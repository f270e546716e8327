/*
 * Holds counts of support tickets by state, plus a count of unread replies, as one immutable,
 * serializable value. The values come either from the bitmask constructor or from the no-argument
 * constructor, which sets all five counts to zero. total is stored as given and is not checked
 * against open + waitingUser + closed. equals, hashCode and toString each cover all five fields.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class SupportTicketStatsDto {

    /**
     * The companion type name differs from this class's name, so look it up as
     * SupportTicketStatsCompanion.
     */
    public static final SupportTicketStatsCompanion Companion = new SupportTicketStatsCompanion();
    public final int total;

    public final int open;

    public final int waitingUser;

    public final int closed;

    public final int unreadReplies;

    // Deserialization constructor: each bit of seen0 marks a field that was present.
    public SupportTicketStatsDto(final int seen0, final int total, final int open, final int waitingUser, final int closed, final int unreadReplies) {
        // For example, seen0 = 17 (binary 10001) keeps total and unreadReplies and sets open,
        // waitingUser and closed to zero.
        if ((seen0 & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen0 & 2) == 0) {
            this.open = 0;
        } else {
            this.open = open;
        }
        if ((seen0 & 4) == 0) {
            this.waitingUser = 0;
        } else {
            this.waitingUser = waitingUser;
        }
        if ((seen0 & 8) == 0) {
            this.closed = 0;
        } else {
            this.closed = closed;
        }
        if ((seen0 & 16) == 0) {
            this.unreadReplies = 0;
        } else {
            this.unreadReplies = unreadReplies;
        }
    }

    /**
     * Gives the same all-zero value as the bitmask constructor called with seen0 = 0.
     */
    public SupportTicketStatsDto() {
        this.total = 0;
        this.open = 0;
        this.waitingUser = 0;
        this.closed = 0;
        this.unreadReplies = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportTicketStatsDto)) {
            return false;
        }
        SupportTicketStatsDto that = (SupportTicketStatsDto)other;
        if (this.total != that.total) {
            return false;
        }
        if (this.open != that.open) {
            return false;
        }
        if (this.waitingUser != that.waitingUser) {
            return false;
        }
        if (this.closed != that.closed) {
            return false;
        }
        return this.unreadReplies == that.unreadReplies;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 over the same fields equals checks, keeping hashing consistent with
        // equality.
        int result = Integer.hashCode(this.total);
        result = result * 31 + Integer.hashCode(this.open);
        result = result * 31 + Integer.hashCode(this.waitingUser);
        result = result * 31 + Integer.hashCode(this.closed);
        result = result * 31 + Integer.hashCode(this.unreadReplies);
        return result;
    }

    @Override
    public final String toString() {
        return "SupportTicketStatsDto(total=" + this.total + ", open=" + this.open + ", waitingUser=" + this.waitingUser + ", closed=" + this.closed + ", unreadReplies=" + this.unreadReplies + ")";
    }

}
