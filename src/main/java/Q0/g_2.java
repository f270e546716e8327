package Q0;

import A5.E_2;

import O.a0_2;
import O.i0_2;

/**
 * Holds a state and an E_2, both set once in the constructor.
 */
public final class g_2 {
   public final a0_2 a;
   public final E_2 b;

   public g_2(i0_2 state, E_2 owner) {
      this.a = state;
      this.b = owner;
   }
}
