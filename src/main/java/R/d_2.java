/*
 * A mutable map builder whose build() returns the matching e_2 map.
 */
package R;

import java.util.Map;

public interface d_2 extends Map, kotlin.jvm.internal.markers.KMutableMap {
   e_2 build();
}
