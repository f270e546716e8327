/*
 * Immutable set of three permission flags with value equality. It is built either all-false or
 * from a seen bitmask that decides which of the passed flags are kept. equals, hashCode and
 * toString all cover the same three fields in declaration order.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class AgencyAdvisorPermissionsDto {
    public static final AgencyAdvisorPermissionsDtoCompanion Companion = new AgencyAdvisorPermissionsDtoCompanion();
    public final boolean canManageMember;
    public final boolean canManageSeat;
    public final boolean canTransferLeads;

    /**
     * Bit 1 of seen keeps canManageMember, bit 2 keeps canManageSeat and bit 4 keeps
     * canTransferLeads. A clear bit forces false, whatever was passed. For example, seen=5 with
     * all three arguments true gives true, false, true.
     */
    public AgencyAdvisorPermissionsDto(int seen, boolean canManageMember, boolean canManageSeat, boolean canTransferLeads) {
        if ((seen & 1) == 0) {
            this.canManageMember = false;
        } else {
            this.canManageMember = canManageMember;
        }
        if ((seen & 2) == 0) {
            this.canManageSeat = false;
        } else {
            this.canManageSeat = canManageSeat;
        }
        if ((seen & 4) == 0) {
            this.canTransferLeads = false;
        } else {
            this.canTransferLeads = canTransferLeads;
        }
    }

    /**
     * Gives the same result as the bitmask constructor with seen=0.
     */
    public AgencyAdvisorPermissionsDto() {
        this.canManageMember = false;
        this.canManageSeat = false;
        this.canTransferLeads = false;
    }

    public static void getCanManageMember$annotations() {
    }

    public static void getCanManageSeat$annotations() {
    }

    public static void getCanTransferLeads$annotations() {
    }

    /**
     * Compares the flags one by one and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AgencyAdvisorPermissionsDto)) {
            return false;
        } else {
            AgencyAdvisorPermissionsDto target = (AgencyAdvisorPermissionsDto) other;
            if (this.canManageMember != target.canManageMember) {
                return false;
            } else if (this.canManageSeat != target.canManageSeat) {
                return false;
            } else {
                return this.canTransferLeads == target.canTransferLeads;
            }
        }
    }

    /**
     * Worked example: Boolean.hashCode is 1231 for true and 1237 for false. So the all-false
     * instance hashes to (1237*31+1237)*31+1237 = 1,228,341.
     */
    @Override
    public final int hashCode() {
        // Starts from canManageMember's hash times 31. It adds canManageSeat's hash and multiplies
        // by 31, then adds canTransferLeads's hash last.
        return Boolean.hashCode(this.canTransferLeads) + (Boolean.hashCode(this.canManageSeat) + Boolean.hashCode(this.canManageMember) * 31) * 31;
    }

    /**
     * Produces text such as AgencyAdvisorPermissionsDto(canManageMember=true, canManageSeat=false,
     * canTransferLeads=false).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgencyAdvisorPermissionsDto(canManageMember=");
        builder.append(this.canManageMember);
        builder.append(", canManageSeat=");
        builder.append(this.canManageSeat);
        builder.append(", canTransferLeads=");
        return builder.append(this.canTransferLeads).append(")").toString();
    }
}
