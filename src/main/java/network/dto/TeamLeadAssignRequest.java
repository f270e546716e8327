/*
 * Wraps one required long identifier for kotlinx serialization and rejects input in which it is
 * missing.
 */
package network.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TeamLeadAssignRequest {
    
   public static final TeamLeadAssignRequestCompanion Companion = new TeamLeadAssignRequestCompanion();
   public  final long memberId;

   // Deserialization constructor: memberId is required (bit 0 of seen0).
   public TeamLeadAssignRequest(long memberId, int seen0) {
      // memberId comes first and seen0 second; any seen0 with bit 0 clear, such as 2, raises the
      // missing-field exception.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1,
                 TeamLeadAssignRequestSerializer.INSTANCE.getDescriptor());
         // Runs only if the helper returns, and prevents construction with an unset memberId.
         throw null;
      }
      this.memberId = memberId;
   }

   /**
    * Accepts any long, including zero or negative values.
    */
   public TeamLeadAssignRequest(long memberId) {
      super();
      this.memberId = memberId;
   }

   public static void getMemberId$annotations() {}

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamLeadAssignRequest)) {
            return false;
        }
        TeamLeadAssignRequest that = (TeamLeadAssignRequest) other;
        return memberId == that.memberId;
    }

    @Override
    public final int hashCode() {
    // Uses memberId alone, the same field that equals compares.
    return Long.hashCode(memberId);
   }

    @Override
    public final String toString() {

        return "TeamLeadAssignRequest(memberId=" + memberId + ")";
        
    }

}
