package app.crm.propertymap;

import r5.a_2;

import org.osmdroid.views.MapView;

import O.Y0_2;
import O.a0_2;

/**
 * Holds a MapView together with a value, both set once in the constructor.
 */
public final class ProviderPair implements a_2 {
   public final MapView provider;
   public final Y0_2 value;

   public ProviderPair(MapView provider, a0_2 value) {
      this.provider = provider;
      this.value = value;
   }
}
