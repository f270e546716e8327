/*
 * A read-only Map that hands out a d_2 builder through builder().
 */
package R;

import java.util.Map;

public interface e_2 extends Map, kotlin.jvm.internal.markers.KMappedMarker {
   d_2 builder();
}
