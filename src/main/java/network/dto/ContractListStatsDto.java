/*
 * Carries five integer counts through kotlinx serialization, with field-by-field equality, hashing
 * and a readable toString. Absent fields default to 0, as they do in the no-argument constructor.
 * Nothing here ties the value of all to the other four counts, so any consistency between them
 * depends on whoever produces the data.
 */
package network.dto;

import app.dispatch.HashUtils;
import app.hashing.HashCombinerKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContractListStatsDto {
   public static final ContractListStatsDtoCompanion Companion = new ContractListStatsDtoCompanion();
   public  final int all;
   public  final int draft;
   public  final int needsAction;
   public  final int awaitingAcceptance;
    public  final int finalized;

   // Deserialization constructor: each bit of seen0 marks a field that was present.
   public ContractListStatsDto(int seen0, int all, int draft, int needsAction, int awaitingAcceptance, int finalized) {
      // Bits 1, 2, 4, 8 and 0x10 select all, draft, needsAction, awaitingAcceptance and finalized,
      // in declaration order; for example, seen0 = 0x11 keeps all and finalized and sets the
      // middle three to 0.
      if ((seen0 & 1) == 0) {
         this.all = 0;
      } else {
         this.all = all;
      }
      if ((seen0 & 2) == 0) {
         this.draft = 0;
      } else {
         this.draft = draft;
      }
      if ((seen0 & 4) == 0) {
         this.needsAction = 0;
      } else {
         this.needsAction = needsAction;
      }
      if ((seen0 & 8) == 0) {
         this.awaitingAcceptance = 0;
      } else {
         this.awaitingAcceptance = awaitingAcceptance;
      }
      if ((seen0 & 0x10) == 0) {
         this.finalized = 0;
      } else {
         this.finalized = finalized;
      }
   }

   /**
    * Uses the same zeros the deserialization path gives missing fields.
    */
   public ContractListStatsDto() {
      this.all = 0;
      this.draft = 0;
      this.needsAction = 0;
      this.awaitingAcceptance = 0;
      this.finalized = 0;
   }

   public static void getAwaitingAcceptance$annotations() {}

   public static void getNeedsAction$annotations() {}

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractListStatsDto)) {
            return false;
        }
        ContractListStatsDto that = (ContractListStatsDto) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (all != that.all) {
            return false;
        }
        if (draft != that.draft) {
            return false;
        }
        if (needsAction != that.needsAction) {
            return false;
        }
        if (awaitingAcceptance != that.awaitingAcceptance) {
            return false;
        }
        return finalized == that.finalized;
    }

    @Override
    public final int hashCode() {
        // all seeds the hash; draft, needsAction and awaitingAcceptance are folded in through
        // HashCombinerKt.combine with multiplier 31; finalized is added last, so the hash covers
        // the same fields that equals checks.
        int result = Integer.hashCode(all) * 31;
        result = HashCombinerKt.combine(draft, result, 31);
        result = HashCombinerKt.combine(needsAction, result, 31);
        result = HashCombinerKt.combine(awaitingAcceptance, result, 31);
        return Integer.hashCode(finalized) + result;
   }

    @Override
    public final String toString() {
        // finalized and the closing parenthesis are handed to HashUtils.appendAndBuild to finish
        // the string.
        return HashUtils.appendAndBuild(new StringBuilder("ContractListStatsDto(all=").append(all)
                .append(", draft=").append(draft).append(", needsAction=").append(needsAction)
                .append(", awaitingAcceptance=").append(awaitingAcceptance).append(", finalized="), finalized, ")");
    }

}
