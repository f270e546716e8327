/*
 * Holds four integer counters that are read from or written to a payload through kotlinx
 * serialization, with value-based equality, hashing and a readable toString. A counter missing
 * from the input becomes 0, the same value the no-argument constructor gives, so after
 * construction a missing field cannot be told apart from an explicit zero.
 */
package network.dto;

import app.dispatch.HashUtils;
import app.hashing.HashCombinerKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class AgencyKpisDto {

   
    public static final AgencyKpisDtoCompanion Companion = new AgencyKpisDtoCompanion();
    public  final int activeMembers;
    public  final int unassignedLeads;
    public  final int teamFollowupsToday;
    public  final int activeDeals;

    // Deserialization constructor: each bit of seen0 marks a field that was present.
    public AgencyKpisDto(int seen0, int activeMembers, int unassignedLeads, int teamFollowupsToday, int activeDeals) {
      // Bit 1 maps to activeMembers, 2 to unassignedLeads, 4 to teamFollowupsToday and 8 to
      // activeDeals; for example, seen0 = 5 keeps the given activeMembers and teamFollowupsToday
      // and sets the other two to 0.
      if ((seen0 & 1) == 0) {
         this.activeMembers = 0;
      } else {
         this.activeMembers = activeMembers;
      }
      if ((seen0 & 2) == 0) {
         this.unassignedLeads = 0;
      } else {
         this.unassignedLeads = unassignedLeads;
      }
      if ((seen0 & 4) == 0) {
         this.teamFollowupsToday = 0;
      } else {
         this.teamFollowupsToday = teamFollowupsToday;
      }
      if ((seen0 & 8) == 0) {
         this.activeDeals = 0;
      } else {
         this.activeDeals = activeDeals;
      }
   }

    /**
     * Sets all four to zero, the same values the deserialization constructor uses for absent
     * fields, so the two constructors must be changed together.
     */
    public AgencyKpisDto() {
      this.activeMembers = 0;
      this.unassignedLeads = 0;
      this.teamFollowupsToday = 0;
      this.activeDeals = 0;
   }

    public static void getActiveDeals$annotations() {}

    public static void getActiveMembers$annotations() {}

    public static void getTeamFollowupsToday$annotations() {}

    public static void getUnassignedLeads$annotations() {}

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgencyKpisDto)) {
            return false;
        }
        AgencyKpisDto that = (AgencyKpisDto) other;
        if (activeMembers != that.activeMembers) {
            return false;
        }
        if (unassignedLeads != that.unassignedLeads) {
            return false;
        }
        if (teamFollowupsToday != that.teamFollowupsToday) {
            return false;
        }
        return activeDeals == that.activeDeals;
    }

    @Override
    public final int hashCode() {
        // Field order matters: activeMembers seeds the hash, the middle two are folded in through
        // HashCombinerKt.combine with multiplier 31, and activeDeals is added last without a
        // multiply.
        int result = Integer.hashCode(activeMembers) * 31;
        result = HashCombinerKt.combine(unassignedLeads, result, 31);
        result = HashCombinerKt.combine(teamFollowupsToday, result, 31);
        return Integer.hashCode(activeDeals) + result;
   }

    @Override
    public final String toString() {
        // The last counter and the closing parenthesis are passed to HashUtils.appendAndBuild
        // instead of being appended directly.
        return HashUtils.appendAndBuild(new StringBuilder("AgencyKpisDto(activeMembers=").append(activeMembers)
                .append(", unassignedLeads=").append(unassignedLeads).append(", teamFollowupsToday=")
                .append(teamFollowupsToday).append(", activeDeals="), activeDeals, ")");
    }
}
