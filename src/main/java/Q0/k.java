/*
 * A read-only Compose State that always reports the boolean fixed at construction.
 */
package Q0;

import androidx.compose.runtime.State;


public final class k implements State {
   public final boolean h;

   public k(boolean value) {
      this.h = value;
   }

   public final Object getValue() {
      return this.h;
   }
}
