/*
 * Each serializer() call returns the one AdvertiserFeedbackRequestSerializer.INSTANCE, typed as a
 * raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AdvertiserFeedbackRequestCompanion {
   
   public final KSerializer serializer() {
      return AdvertiserFeedbackRequestSerializer.INSTANCE;
   }
}
