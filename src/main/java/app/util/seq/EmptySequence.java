/*
 * Provides one shared sequence with no elements. Iterating it yields nothing, and drop with any
 * count, negative included, returns the same instance.
 */
package app.util.seq;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DropTakeSequence {

    @Override
    public final Sequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public static final EmptySequence INSTANCE = new EmptySequence();
}
