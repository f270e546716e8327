/*
 * A companion-style holder whose one method returns the single serializer, as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class DealChecklistItemCompanion {
   
   /**
    * Returns the shared DealChecklistItemSerializer instance.
    */
   public final KSerializer serializer() {
      return DealChecklistItemSerializer.INSTANCE;
}
}
