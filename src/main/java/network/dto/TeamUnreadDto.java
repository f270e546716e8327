/*
 * Carries four unread counters through kotlinx serialization, with value equality, hashing and a
 * readable toString. Absent counters become 0, as they do in the no-argument constructor. total is
 * stored as received rather than computed from the other three, so it can differ from their sum.
 */
package network.dto;

import app.dispatch.HashUtils;
import app.hashing.HashCombinerKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class TeamUnreadDto {
    
    public static final TeamUnreadDtoCompanion Companion = new TeamUnreadDtoCompanion();
    public  final int messages;
    public  final int notifications;
    public  final int announcements;
    public  final int total;

    // Deserialization constructor: each bit of seen0 marks a field that was present.
    public TeamUnreadDto(int seen0, int messages, int notifications, int announcements, int total) {
      // Bits 1, 2, 4 and 8 select messages, notifications, announcements and total; for example,
      // seen0 = 8 keeps only total and sets the three parts to zero.
      if ((seen0 & 1) == 0) {
         this.messages = 0;
      } else {
         this.messages = messages;
      }
      if ((seen0 & 2) == 0) {
         this.notifications = 0;
      } else {
         this.notifications = notifications;
      }
      if ((seen0 & 4) == 0) {
         this.announcements = 0;
      } else {
         this.announcements = announcements;
      }
      if ((seen0 & 8) == 0) {
         this.total = 0;
      } else {
         this.total = total;
      }
   }

    /**
     * Uses all zeros, the same values deserialization gives absent fields.
     */
    public TeamUnreadDto() {
      this.messages = 0;
      this.notifications = 0;
      this.announcements = 0;
      this.total = 0;
   }

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamUnreadDto)) {
            return false;
        }
        TeamUnreadDto that = (TeamUnreadDto) other;
        if (messages != that.messages) {
            return false;
        }
        if (notifications != that.notifications) {
            return false;
        }
        if (announcements != that.announcements) {
            return false;
        }
        return total == that.total;
    }

    @Override
    public final int hashCode() {
        // messages seeds the hash, notifications and announcements pass through
        // HashCombinerKt.combine with multiplier 31, and total is added last.
        int result = Integer.hashCode(messages) * 31;
        result = HashCombinerKt.combine(notifications, result, 31);
        result = HashCombinerKt.combine(announcements, result, 31);
        return Integer.hashCode(total) + result;
   }

    @Override
    public final String toString() {
        // total and the closing parenthesis are finished by HashUtils.appendAndBuild.
        return HashUtils.appendAndBuild(new StringBuilder("TeamUnreadDto(messages=").append(messages)
                .append(", notifications=").append(notifications).append(", announcements=").append(announcements)
                .append(", total="), total, ")");
    }
}
