package Q0;

import A5.E_2;
import androidx.compose.runtime.MutableState;


/**
 * Holds a state and an E_2, both set once in the constructor.
 */
public final class g_2 {
   public final MutableState a;
   public final E_2 b;

   public g_2(MutableState state, E_2 owner) {
      this.a = state;
      this.b = owner;
   }
}
