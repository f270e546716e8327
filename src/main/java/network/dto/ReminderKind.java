package network.dto;

import kotlinx.serialization.KSerializer;

public final class ReminderKind {
   
   public final KSerializer serializer() {
      return AdvertiserFeedbackRequestSerializer.INSTANCE;
   }
}
