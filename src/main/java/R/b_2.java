package R;

import java.util.Collection;
import java.util.List;

/**
 * A List that is also a kotlin.jvm.internal.markers.KMappedMarker. R/a_2 implements it.
 */
public interface b_2 extends List, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
