/*
 * Carries six double-valued rates and percentages through kotlinx serialization and fills in fixed
 * defaults wherever the input omits a field. The same default numbers are written out in both the
 * deserialization constructor and the no-argument constructor, so they must be kept equal by hand.
 * copy builds a new instance from an existing one plus a bit mask that chooses which fields to
 * keep. Equality and hashing compare the doubles bit for bit through Double.compare and
 * Double.hashCode.
 */
package network.dto;

import app.futures.HashUtilsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class DealFinanceDefaultsDto {
         
  
   public static final DealFinanceDefaultsDtoCompanion Companion = new DealFinanceDefaultsDtoCompanion();
   public  final double saleBuyerRate;
   public  final double saleSellerRate;
   public  final double rentBuyerRate;
   public  final double rentSellerRate;
   public  final double advisorSharePercent;
   public  final double agencySharePercent;

   // Deserialization constructor: each bit of seen0 marks a field that was present.
   public DealFinanceDefaultsDto(int seen0,
                                    double saleBuyerRate,
                                    double saleSellerRate,
                                    double rentBuyerRate,
                                    double rentSellerRate,
                                    double advisorSharePercent,
                                    double agencySharePercent) {
      // Defaults for missing fields by bit: 1 gives saleBuyerRate 0.5, 2 gives saleSellerRate 0.5,
      // 4 gives rentBuyerRate 50.0, 8 gives rentSellerRate 50.0, 0x10 gives advisorSharePercent
      // 70.0 and 0x20 gives agencySharePercent 30.0; seen0 = 0x3F keeps every given value, and
      // seen0 = 0 yields all six defaults.
      if ((seen0 & 1) == 0) {
         this.saleBuyerRate = 0.5;
      } else {
         this.saleBuyerRate = saleBuyerRate;
      }
      if ((seen0 & 2) == 0) {
         this.saleSellerRate = 0.5;
      } else {
         this.saleSellerRate = saleSellerRate;
      }
      if ((seen0 & 4) == 0) {
         this.rentBuyerRate = 50.0;
      } else {
         this.rentBuyerRate = rentBuyerRate;
      }
      if ((seen0 & 8) == 0) {
         this.rentSellerRate = 50.0;
      } else {
         this.rentSellerRate = rentSellerRate;
      }
      // The two share defaults add up to 100, but no code here requires supplied values to do so.
      this.advisorSharePercent = (seen0 & 0x10) == 0 ? 70.0 : advisorSharePercent;
      this.agencySharePercent = (seen0 & 0x20) == 0 ? 30.0 : agencySharePercent;
   }

   /**
    * Repeats the deserialization defaults as literals; if a default changes, it must be updated
    * here too, or a locally built instance will differ from one decoded from an empty payload.
    */
   public DealFinanceDefaultsDto() {
      this(0.5, 0.5, 50.0, 50.0, 70.0, 30.0);
   }

   /**
    * Stores the values as given, with no range or NaN checks.
    */
   public DealFinanceDefaultsDto(double saleBuyerRate,
                                    double saleSellerRate,
                                    double rentBuyerRate,
                                    double rentSellerRate,
                                    double advisorSharePercent,
                                    double agencySharePercent) {
      this.saleBuyerRate = saleBuyerRate;
      this.saleSellerRate = saleSellerRate;
      this.rentBuyerRate = rentBuyerRate;
      this.rentSellerRate = rentSellerRate;
      this.advisorSharePercent = advisorSharePercent;
      this.agencySharePercent = agencySharePercent;
   }

   // Copies source; each bit set in mask keeps the source's value instead of the given one.
   public static DealFinanceDefaultsDto copy(DealFinanceDefaultsDto source,
                                             double saleBuyerRate,
                                             double saleSellerRate,
                                             double rentBuyerRate,
                                             double rentSellerRate,
                                             double advisorSharePercent,
                                             double agencySharePercent,
                                             int mask) {
      // Example: mask = 0x30 takes advisorSharePercent and agencySharePercent from source and the
      // four rates from the arguments; mask = 0 ignores source entirely, and mask = 0x3F returns a
      // copy equal to source.
      double newSaleBuyerRate = (mask & 1) != 0 ? source.saleBuyerRate : saleBuyerRate;
      double newSaleSellerRate = (mask & 2) != 0 ? source.saleSellerRate : saleSellerRate;
      double newRentBuyerRate = (mask & 4) != 0 ? source.rentBuyerRate : rentBuyerRate;
      double newRentSellerRate = (mask & 8) != 0 ? source.rentSellerRate : rentSellerRate;
      double newAdvisorSharePercent = (mask & 0x10) != 0 ? source.advisorSharePercent : advisorSharePercent;
      double newAgencySharePercent = (mask & 0x20) != 0 ? source.agencySharePercent : agencySharePercent;
      return new DealFinanceDefaultsDto(newSaleBuyerRate, newSaleSellerRate, newRentBuyerRate, newRentSellerRate,
              newAdvisorSharePercent, newAgencySharePercent);
   }

   public static void getAdvisorSharePercent$annotations() {}

   public static void getAgencySharePercent$annotations() {}

   public static void getRentBuyerRate$annotations() {}

   public static void getRentSellerRate$annotations() {}

   public static void getSaleBuyerRate$annotations() {}

   public static void getSaleSellerRate$annotations() {}

    @Override
    public final boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealFinanceDefaultsDto)) {
            return false;
        }
        DealFinanceDefaultsDto that = (DealFinanceDefaultsDto) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(saleBuyerRate, that.saleBuyerRate) != 0) {
            return false;
        }
        if (Double.compare(saleSellerRate, that.saleSellerRate) != 0) {
            return false;
        }
        if (Double.compare(rentBuyerRate, that.rentBuyerRate) != 0) {
            return false;
        }
        if (Double.compare(rentSellerRate, that.rentSellerRate) != 0) {
            return false;
        }
        if (Double.compare(advisorSharePercent, that.advisorSharePercent) != 0) {
            return false;
        }
        return Double.compare(agencySharePercent, that.agencySharePercent) == 0;
    }

    @Override
    public final int hashCode() {
        // saleBuyerRate seeds the hash times 31, the next four values are folded in through
        // HashUtilsKt.combineDouble in declaration order, and agencySharePercent is added last.
        int result = Double.hashCode(saleBuyerRate) * 31;
        result = HashUtilsKt.combineDouble(saleSellerRate, result, 31);
        result = HashUtilsKt.combineDouble(rentBuyerRate, result, 31);
        result = HashUtilsKt.combineDouble(rentSellerRate, result, 31);
        result = HashUtilsKt.combineDouble(advisorSharePercent, result, 31);
        return Double.hashCode(agencySharePercent) + result;
   }

    @Override
    public final String toString() {

        // String concatenation renders each double with Double.toString, so 0.5 prints as 0.5 and
        // 50.0 as 50.0.
        return "DealFinanceDefaultsDto(saleBuyerRate=" + saleBuyerRate + ", saleSellerRate=" + saleSellerRate
                + ", rentBuyerRate=" + rentBuyerRate + ", rentSellerRate=" + rentSellerRate
                + ", advisorSharePercent=" + advisorSharePercent + ", agencySharePercent=" + agencySharePercent + ")";
        
    }
}
