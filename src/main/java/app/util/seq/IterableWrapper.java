/*
 * Presents an Iterator or an Iterable as a Sequence, chosen by flag. Flag 0 returns the same
 * stored iterator each time, so a second traversal continues where the first stopped. Any other
 * flag asks the Iterable for a fresh iterator.
 */
package app.util.seq;

import java.util.Iterator;

public final class IterableWrapper implements Sequence {
    public final int flag;
    public final Object source;

    public IterableWrapper(int flag, Object source) {
        this.flag = flag;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.flag) {
            case 0:
                return (Iterator) this.source;
            default:
                return ((Iterable) this.source).iterator();
        }

    }

}
