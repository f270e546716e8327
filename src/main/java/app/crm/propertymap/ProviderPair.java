/*
 * Pairs an osmdroid MapView with a Compose state. The state is stored as the read-only State type,
 * although the constructor requires a MutableState.
 */
package app.crm.propertymap;

import r5.a_2;

import org.osmdroid.views.MapView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class ProviderPair implements a_2 {
   public final MapView provider;
   public final State value;

   public ProviderPair(MapView provider, MutableState value) {
      this.provider = provider;
      this.value = value;
   }
}
