/*
 * Carries a latitude and longitude pair through kotlinx serialization, and deserialization fails
 * unless both values are present.
 */
package network.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PropertyLocationRequest {
  
   public static final PropertyLocationRequestCompanion Companion = new PropertyLocationRequestCompanion();
   public  final double latitude;
   public final double longitude;

   // Deserialization constructor: both fields are required (bits 0 and 1 of seen0).
   public PropertyLocationRequest(int seen0, double latitude, double longitude) {
      // Mask 3 covers both fields; for example, seen0 = 1 gives 1 & 3 = 1, so the missing-field
      // exception is raised with the serializer's descriptor.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3,
                 PropertyLocationRequestSerializer.INSTANCE.getDescriptor());
         // Reached only if the helper returns; it throws a NullPointerException, so no field is
         // ever left unassigned.
         throw null;
      }
      this.latitude = latitude;
      this.longitude = longitude;
   }

   /**
    * No range check: any double, including NaN, is stored as given.
    */
   public PropertyLocationRequest(double latitude, double longitude) {
      super();
      this.latitude = latitude;
      this.longitude = longitude;
   }

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyLocationRequest)) {
            return false;
        }
        PropertyLocationRequest that = (PropertyLocationRequest) other;
        // Double.compare keeps equals consistent with Double.hashCode for NaN and for signed zero.
        if (Double.compare(latitude, that.latitude) != 0) {
            return false;
        }
        return Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(latitude) * 31;
        return Double.hashCode(longitude) + result;
   }

    @Override
    public final String toString() {

        return "PropertyLocationRequest(latitude=" + latitude + ", longitude=" + longitude + ")";
        
    }
}
