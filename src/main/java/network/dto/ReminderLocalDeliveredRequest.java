/*
 * Wraps a single long identifier for kotlinx serialization, and deserialization fails when that
 * identifier is absent.
 */
package network.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReminderLocalDeliveredRequest {
   
   public static final ReminderLocalDeliveredRequestCompanion Companion = new ReminderLocalDeliveredRequestCompanion();
   public  final long reminderId;

   // Deserialization constructor: reminderId is required (bit 0 of seen0).
   public ReminderLocalDeliveredRequest(long reminderId, int seen0) {
      // The value comes before seen0 here, unlike the multi-field classes; seen0 = 0 fails the
      // bit-0 check and raises the missing-field exception.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1,
                 ReminderLocalDeliveredRequestSerializer.INSTANCE.getDescriptor());
         // Runs only if the helper returns, and stops construction with a NullPointerException.
         throw null;
      }
      this.reminderId = reminderId;
   }

   /**
    * A direct constructor, with no check on the value.
    */
   public ReminderLocalDeliveredRequest(long reminderId) {
      super();
      this.reminderId = reminderId;
   }

   public static void getReminderId$annotations() {}

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderLocalDeliveredRequest)) {
            return false;
        }
        ReminderLocalDeliveredRequest that = (ReminderLocalDeliveredRequest) other;
        return reminderId == that.reminderId;
    }

    @Override
    public final int hashCode() {
    // Depends only on reminderId, matching equals.
    return Long.hashCode(reminderId);
   }

    @Override
    public final String toString() {

        return "ReminderLocalDeliveredRequest(reminderId=" + reminderId + ")";
        
    }
}
