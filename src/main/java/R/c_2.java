package R;

import java.util.Collection;
import java.util.Set;

/**
 * The Set counterpart of b_2, also a kotlin.jvm.internal.markers.KMappedMarker.
 */
public interface c_2 extends Set, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
