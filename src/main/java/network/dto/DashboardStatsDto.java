/*
 * Holds eleven integer dashboard counters as immutable public fields. They are built by a
 * constructor that keeps only the values whose bit is set in a presence mask and zeroes the rest.
 * The no-argument constructor feeds that path a mask of 0, so it yields all zeros. equals,
 * hashCode and toString read the same eleven fields, so two instances with equal counters compare
 * equal and hash alike. The static Companion hands out the serializer.
 */
package network.dto;

import kotlinx.serialization.Serializable;
@Serializable
public final class DashboardStatsDto {

    public final int contacts;
    public final int contactsNew;
    public final int contactsInProgress;
    public final int deals;
    public final int properties;
    public final int newFilesToday;
    public final int todayTasksTotal;
    public final int todayTasksDone;
    public final int overdueCount;
    public final int activeReminders;
    public final int overdueFollowups;

    /** Bits of {@code seen} mark the fields that were present; the others default to 0. */
    public DashboardStatsDto(int seen, int contacts, int contactsNew, int contactsInProgress, int deals,
            int properties, int newFilesToday, int todayTasksTotal, int todayTasksDone,
            int overdueCount, int activeReminders, int overdueFollowups) {
        // Bit order follows field order, from 0x1 for contacts up to 0x400 for overdueFollowups;
        // for example seen = 0x5 keeps contacts and contactsInProgress and sets the other nine to
        // 0, whatever values were passed for them.
        this.contacts = (seen & 0x1) != 0 ? contacts : 0;
        this.contactsNew = (seen & 0x2) != 0 ? contactsNew : 0;
        this.contactsInProgress = (seen & 0x4) != 0 ? contactsInProgress : 0;
        this.deals = (seen & 0x8) != 0 ? deals : 0;
        this.properties = (seen & 0x10) != 0 ? properties : 0;
        this.newFilesToday = (seen & 0x20) != 0 ? newFilesToday : 0;
        this.todayTasksTotal = (seen & 0x40) != 0 ? todayTasksTotal : 0;
        this.todayTasksDone = (seen & 0x80) != 0 ? todayTasksDone : 0;
        this.overdueCount = (seen & 0x100) != 0 ? overdueCount : 0;
        this.activeReminders = (seen & 0x200) != 0 ? activeReminders : 0;
        this.overdueFollowups = (seen & 0x400) != 0 ? overdueFollowups : 0;
    }

    /**
     * Both the mask and every argument are 0, so every counter ends up 0 by either route.
     */
    public DashboardStatsDto() {
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares field by field and returns at the first mismatch; instanceof also rejects null,
        // so equals(null) is false.
        if (this == other) return true;
        if (!(other instanceof DashboardStatsDto)) return false;
        DashboardStatsDto that = (DashboardStatsDto) other;
        if (contacts != that.contacts) return false;
        if (contactsNew != that.contactsNew) return false;
        if (contactsInProgress != that.contactsInProgress) return false;
        if (deals != that.deals) return false;
        if (properties != that.properties) return false;
        if (newFilesToday != that.newFilesToday) return false;
        if (todayTasksTotal != that.todayTasksTotal) return false;
        if (todayTasksDone != that.todayTasksDone) return false;
        if (overdueCount != that.overdueCount) return false;
        if (activeReminders != that.activeReminders) return false;
        return overdueFollowups == that.overdueFollowups;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, and each counter is folded in as h * 31 +
        // value in declaration order, so swapping two differing counters normally changes the
        // hash; int overflow simply wraps.
        int h = Integer.hashCode(contacts);
        h = h * 31 + Integer.hashCode(contactsNew);
        h = h * 31 + Integer.hashCode(contactsInProgress);
        h = h * 31 + Integer.hashCode(deals);
        h = h * 31 + Integer.hashCode(properties);
        h = h * 31 + Integer.hashCode(newFilesToday);
        h = h * 31 + Integer.hashCode(todayTasksTotal);
        h = h * 31 + Integer.hashCode(todayTasksDone);
        h = h * 31 + Integer.hashCode(overdueCount);
        h = h * 31 + Integer.hashCode(activeReminders);
        h = h * 31 + Integer.hashCode(overdueFollowups);
        return h;
    }

    @Override
    public final String toString() {
        return "DashboardStatsDto("
                + "contacts=" + contacts
                + ", contactsNew=" + contactsNew
                + ", contactsInProgress=" + contactsInProgress
                + ", deals=" + deals
                + ", properties=" + properties
                + ", newFilesToday=" + newFilesToday
                + ", todayTasksTotal=" + todayTasksTotal
                + ", todayTasksDone=" + todayTasksDone
                + ", overdueCount=" + overdueCount
                + ", activeReminders=" + activeReminders
                + ", overdueFollowups=" + overdueFollowups
                + ")";
    }

    /**
     * Static companion instance whose serializer() returns DashboardStatsDtoSerializer.INSTANCE.
     */
    public static final DashboardStatsDtoCompanion Companion = new DashboardStatsDtoCompanion();
}
