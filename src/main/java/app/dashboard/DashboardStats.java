/*
 * Immutable value record of dashboard counters: task progress, reminders, overdue items, and
 * totals with deltas for files, properties, deals and contacts. equals compares all fifteen int
 * fields one by one. hashCode passes each field through HashCombinerKt.combine with 31, and
 * toString names every field. The short constructor sets only six task and reminder fields and
 * leaves the rest at 0.
 */
package app.dashboard;

import app.dispatch.HashUtils;

import app.hashing.HashCombinerKt;

public final class DashboardStats {
    public final int activeReminders;
    public final int contacts;
    public final int contactsDelta;
    /**
     * Not computed from the task counts here. It holds whatever the caller passes, with no range
     * check.
     */
    public final int dailyProgressPercent;
    public final int deals;
    public final int dealsDelta;
    public final int newFilesToday;
    public final int overdueCount;
    public final int overdueFollowups;
    public final int properties;
    public final int propertiesDelta;
    public final int tasksDoneDelta;
    public final int todayTasksDone;
    public final int todayTasksRemaining;
    public final int todayTasksTotal;

    // Each set bit in defaultsMask replaces the matching argument with its default 0.
    public DashboardStats(int overdueFollowups, int todayTasksDone, int todayTasksRemaining, int dailyProgressPercent,
            int tasksDoneDelta, int activeReminders, int defaultsMask) {
        // The eight leading zeros fill newFilesToday through overdueCount, and the tenth argument
        // fills todayTasksTotal. The mask bits run from 0x100 for overdueFollowups to 0x4000 for
        // activeReminders, skipping 0x200. Example: mask 0x400 with todayTasksDone 5 stores 0 for
        // todayTasksDone, while the other five arguments pass through unchanged.
        this(0, 0, 0, 0, 0, 0, 0, 0, (defaultsMask & 0x100) != 0 ? 0 : overdueFollowups, 0,
                (defaultsMask & 0x400) != 0 ? 0 : todayTasksDone,
                (defaultsMask & 0x800) != 0 ? 0 : todayTasksRemaining,
                (defaultsMask & 0x1000) != 0 ? 0 : dailyProgressPercent,
                (defaultsMask & 0x2000) != 0 ? 0 : tasksDoneDelta,
                (defaultsMask & 0x4000) != 0 ? 0 : activeReminders);
    }

    /**
     * Arguments follow the order in which equals compares the fields and hashCode mixes them. A
     * new field needs matching changes in equals, hashCode and toString.
     */
    public DashboardStats(int newFilesToday, int properties, int propertiesDelta, int deals, int dealsDelta,
            int contacts, int contactsDelta, int overdueCount, int overdueFollowups, int todayTasksTotal,
            int todayTasksDone, int todayTasksRemaining, int dailyProgressPercent, int tasksDoneDelta,
            int activeReminders) {
        this.newFilesToday = newFilesToday;
        this.properties = properties;
        this.propertiesDelta = propertiesDelta;
        this.deals = deals;
        this.dealsDelta = dealsDelta;
        this.contacts = contacts;
        this.contactsDelta = contactsDelta;
        this.overdueCount = overdueCount;
        this.overdueFollowups = overdueFollowups;
        this.todayTasksTotal = todayTasksTotal;
        this.todayTasksDone = todayTasksDone;
        this.todayTasksRemaining = todayTasksRemaining;
        this.dailyProgressPercent = dailyProgressPercent;
        this.tasksDoneDelta = tasksDoneDelta;
        this.activeReminders = activeReminders;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early. The instanceof test also returns false for null, since
        // null is never an instance.
        if (this == other) {
            return true;
        } else if (!(other instanceof DashboardStats)) {
            return false;
        } else {
            DashboardStats that = (DashboardStats) other;
            // Fields are compared in constructor order, and the first difference returns false.
            if (this.newFilesToday != that.newFilesToday) {
                return false;
            } else if (this.properties != that.properties) {
                return false;
            } else if (this.propertiesDelta != that.propertiesDelta) {
                return false;
            } else if (this.deals != that.deals) {
                return false;
            } else if (this.dealsDelta != that.dealsDelta) {
                return false;
            } else if (this.contacts != that.contacts) {
                return false;
            } else if (this.contactsDelta != that.contactsDelta) {
                return false;
            } else if (this.overdueCount != that.overdueCount) {
                return false;
            } else if (this.overdueFollowups != that.overdueFollowups) {
                return false;
            } else if (this.todayTasksTotal != that.todayTasksTotal) {
                return false;
            } else if (this.todayTasksDone != that.todayTasksDone) {
                return false;
            } else if (this.todayTasksRemaining != that.todayTasksRemaining) {
                return false;
            } else if (this.dailyProgressPercent != that.dailyProgressPercent) {
                return false;
            } else if (this.tasksDoneDelta != that.tasksDoneDelta) {
                return false;
            } else {
                return this.activeReminders == that.activeReminders;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so the hash starts at newFilesToday times
        // 31; for example, 2 gives 62. Each combine call gets the next field, the running hash and
        // 31. activeReminders is added at the end without a multiply, and the int arithmetic wraps
        // on overflow.
        int hash = Integer.hashCode(this.newFilesToday) * 31;
        hash = HashCombinerKt.combine(this.properties, hash, 31);
        hash = HashCombinerKt.combine(this.propertiesDelta, hash, 31);
        hash = HashCombinerKt.combine(this.deals, hash, 31);
        hash = HashCombinerKt.combine(this.dealsDelta, hash, 31);
        hash = HashCombinerKt.combine(this.contacts, hash, 31);
        hash = HashCombinerKt.combine(this.contactsDelta, hash, 31);
        hash = HashCombinerKt.combine(this.overdueCount, hash, 31);
        hash = HashCombinerKt.combine(this.overdueFollowups, hash, 31);
        hash = HashCombinerKt.combine(this.todayTasksTotal, hash, 31);
        hash = HashCombinerKt.combine(this.todayTasksDone, hash, 31);
        hash = HashCombinerKt.combine(this.todayTasksRemaining, hash, 31);
        hash = HashCombinerKt.combine(this.dailyProgressPercent, hash, 31);
        hash = HashCombinerKt.combine(this.tasksDoneDelta, hash, 31);
        return Integer.hashCode(this.activeReminders) + hash;
    }

    /**
     * The output names the fields in constructor order. For example, an all-zero instance begins
     * "DashboardStats(newFilesToday=0, properties=0".
     */
    @Override
    public final String toString() {
        // activeReminders and the closing parenthesis are appended by appendAndBuild instead
        // of the chain.
        return HashUtils.appendAndBuild(new StringBuilder("DashboardStats(newFilesToday=").append(this.newFilesToday)
                .append(", properties=").append(this.properties).append(", propertiesDelta=").append(this.propertiesDelta)
                .append(", deals=").append(this.deals).append(", dealsDelta=").append(this.dealsDelta)
                .append(", contacts=").append(this.contacts).append(", contactsDelta=").append(this.contactsDelta)
                .append(", overdueCount=").append(this.overdueCount).append(", overdueFollowups=").append(this.overdueFollowups)
                .append(", todayTasksTotal=").append(this.todayTasksTotal).append(", todayTasksDone=").append(this.todayTasksDone)
                .append(", todayTasksRemaining=").append(this.todayTasksRemaining)
                .append(", dailyProgressPercent=").append(this.dailyProgressPercent)
                .append(", tasksDoneDelta=").append(this.tasksDoneDelta)
                .append(", activeReminders="), this.activeReminders, ")");
    }
}
