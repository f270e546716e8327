package R;

import java.util.Collection;
import java.util.Set;

/**
 * The Set counterpart of b_2, also a w4.a_2.
 */
public interface c_2 extends Set, Collection, w4.a_2 {
}
