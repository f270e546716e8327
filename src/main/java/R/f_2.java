/*
 * A subtype of the c_2 set interface that adds no members of its own.
 */
package R;

import java.util.Collection;

public interface f_2 extends c_2, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
