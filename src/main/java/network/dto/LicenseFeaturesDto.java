/*
 * Carries five boolean flags through kotlinx serialization, with value equality, hashing and a
 * readable toString. Unlike the counter classes, the flags do not share one default when they are
 * absent. There is no no-argument constructor: the only constructor takes the seen0 presence mask.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class LicenseFeaturesDto {

   public static final LicenseFeaturesDtoCompanion Companion = new LicenseFeaturesDtoCompanion();
   public  final boolean crmMobile;
   public  final boolean filingView;
   public  final boolean lightExtract;
   public  final boolean map;
   public  final boolean push;

   // Deserialization constructor: each bit of seen0 marks a field that was present.
   public LicenseFeaturesDto(int seen0, boolean crmMobile, boolean filingView, boolean lightExtract, boolean map,
                             boolean push) {
      // Absent flags default to true, except lightExtract (bit 4), which defaults to false; seen0
      // = 0 therefore gives crmMobile, filingView, map and push true and lightExtract false.
      if ((seen0 & 1) == 0) {
         this.crmMobile = true;
      } else {
         this.crmMobile = crmMobile;
      }
      if ((seen0 & 2) == 0) {
         this.filingView = true;
      } else {
         this.filingView = filingView;
      }
      if ((seen0 & 4) == 0) {
         this.lightExtract = false;
      } else {
         this.lightExtract = lightExtract;
      }
      if ((seen0 & 8) == 0) {
         this.map = true;
      } else {
         this.map = map;
      }
      if ((seen0 & 0x10) == 0) {
         this.push = true;
      } else {
         this.push = push;
      }
   }

   public static void getCrmMobile$annotations() {}

   public static void getFilingView$annotations() {}

   public static void getLightExtract$annotations() {}

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseFeaturesDto)) {
            return false;
        }
        LicenseFeaturesDto that = (LicenseFeaturesDto) other;
        // Flags are compared in declaration order, stopping at the first difference.
        if (crmMobile != that.crmMobile) {
            return false;
        }
        if (filingView != that.filingView) {
            return false;
        }
        if (lightExtract != that.lightExtract) {
            return false;
        }
        if (map != that.map) {
            return false;
        }
        return push == that.push;
    }

    @Override
    public final int hashCode() {
        // A standard multiply-by-31 chain over the flags in declaration order, with push added
        // last; Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = (((Boolean.hashCode(crmMobile) * 31
                + Boolean.hashCode(filingView)) * 31 + Boolean.hashCode(lightExtract)) * 31
                + Boolean.hashCode(map)) * 31;
        return Boolean.hashCode(push) + result;
   }

    @Override
    public final String toString() {
        // Built with plain appends, so each flag prints as true or false.
        return new StringBuilder("LicenseFeaturesDto(crmMobile=").append(crmMobile)
                .append(", filingView=").append(filingView).append(", lightExtract=").append(lightExtract)
                .append(", map=").append(map).append(", push=").append(push).append(")").toString();
    }
}
