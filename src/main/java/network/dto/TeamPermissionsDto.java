/*
 * Holds eight boolean team permission flags as immutable fields, filled by a presence-mask
 * constructor whose default for every flag is false. The no-argument constructor passes mask 0,
 * giving an instance with every flag false. equals, hashCode and toString cover all eight flags,
 * so instances with equal flags compare equal and hash alike.
 */
package network.dto;

import kotlinx.serialization.Serializable;
@Serializable
public final class TeamPermissionsDto {

    public final boolean canManage;
    public final boolean canOperateInbox;
    public final boolean canBroadcast;
    public final boolean messagesEnabled;
    public final boolean announcementsEnabled;
    public final boolean canManageAgency;
    public final boolean canInvite;
    public final boolean canManageSeats;

    /** Bits of {@code seen} mark the fields that were present; the others take their defaults. */
    public TeamPermissionsDto(int seen, boolean canManage, boolean canOperateInbox, boolean canBroadcast,
            boolean messagesEnabled, boolean announcementsEnabled, boolean canManageAgency,
            boolean canInvite, boolean canManageSeats) {
        // Bits follow field order, from 0x1 for canManage to 0x80 for canManageSeats. A flag is
        // true only when its bit is set and its argument is true, so seen = 0x41 with every
        // argument true grants only canManage and canInvite.
        this.canManage = (seen & 0x1) != 0 ? canManage : false;
        this.canOperateInbox = (seen & 0x2) != 0 ? canOperateInbox : false;
        this.canBroadcast = (seen & 0x4) != 0 ? canBroadcast : false;
        this.messagesEnabled = (seen & 0x8) != 0 ? messagesEnabled : false;
        this.announcementsEnabled = (seen & 0x10) != 0 ? announcementsEnabled : false;
        this.canManageAgency = (seen & 0x20) != 0 ? canManageAgency : false;
        this.canInvite = (seen & 0x40) != 0 ? canInvite : false;
        this.canManageSeats = (seen & 0x80) != 0 ? canManageSeats : false;
    }

    /**
     * Mask 0 alone already forces every flag to false; the false arguments change nothing.
     */
    public TeamPermissionsDto() {
        this(0, false, false, false, false, false, false, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        // Any differing flag makes the instances unequal, and a null or other-typed argument
        // returns false through instanceof.
        if (this == other) return true;
        if (!(other instanceof TeamPermissionsDto)) return false;
        TeamPermissionsDto that = (TeamPermissionsDto) other;
        if (canManage != that.canManage) return false;
        if (canOperateInbox != that.canOperateInbox) return false;
        if (canBroadcast != that.canBroadcast) return false;
        if (messagesEnabled != that.messagesEnabled) return false;
        if (announcementsEnabled != that.announcementsEnabled) return false;
        if (canManageAgency != that.canManageAgency) return false;
        if (canInvite != that.canInvite) return false;
        return canManageSeats == that.canManageSeats;
    }

    @Override
    public final int hashCode() {
        // Flags are folded in declaration order with the 31 multiplier, so equal instances always
        // hash alike, keeping the equals and hashCode contract.
        int h = Boolean.hashCode(canManage);
        h = h * 31 + Boolean.hashCode(canOperateInbox);
        h = h * 31 + Boolean.hashCode(canBroadcast);
        h = h * 31 + Boolean.hashCode(messagesEnabled);
        h = h * 31 + Boolean.hashCode(announcementsEnabled);
        h = h * 31 + Boolean.hashCode(canManageAgency);
        h = h * 31 + Boolean.hashCode(canInvite);
        h = h * 31 + Boolean.hashCode(canManageSeats);
        return h;
    }

    @Override
    public final String toString() {
        return "TeamPermissionsDto("
                + "canManage=" + canManage
                + ", canOperateInbox=" + canOperateInbox
                + ", canBroadcast=" + canBroadcast
                + ", messagesEnabled=" + messagesEnabled
                + ", announcementsEnabled=" + announcementsEnabled
                + ", canManageAgency=" + canManageAgency
                + ", canInvite=" + canInvite
                + ", canManageSeats=" + canManageSeats
                + ")";
    }

    /**
     * Static companion instance whose serializer() returns TeamPermissionsDtoSerializer.INSTANCE.
     */
    public static final TeamPermissionsDtoCompanion Companion = new TeamPermissionsDtoCompanion();
}
