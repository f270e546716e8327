package R;

import java.util.Collection;
import java.util.List;

/**
 * A List that is also a w4.a_2. R/a_2 implements it.
 */
public interface b_2 extends List, Collection, w4.a_2 {
}
