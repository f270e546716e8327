package Q0;

import androidx.compose.ui.text.platform.DefaultImpl;
import androidx.compose.runtime.MutableState;


/**
 * Holds a state and a DefaultImpl, both set once in the constructor.
 */
public final class g_2 {
   public final MutableState a;
   public final DefaultImpl b;

   public g_2(MutableState state, DefaultImpl owner) {
      this.a = state;
      this.b = owner;
   }
}
