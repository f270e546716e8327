package Q0;

import O.Y0_2;

/**
 * Holds a fixed boolean. getValue always returns the same value.
 */
public final class k implements Y0_2 {
   public final boolean h;

   public k(boolean value) {
      this.h = value;
   }

   public final Object getValue() {
      return this.h;
   }
}
