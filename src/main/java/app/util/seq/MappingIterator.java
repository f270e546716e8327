/*
 * Maps each element of a SequenceFilter's source by applying its predicate function and returning
 * that function's result. hasNext and next delegate straight to the source iterator, with one
 * function call per next and no caching, and remove throws.
 */
package app.util.seq;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {

    public final SequenceFilter owner;
    public final Iterator inner;

    public MappingIterator(SequenceFilter owner) {
        this.owner = owner;
        this.inner = ((Sequence) owner.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        return owner.predicate.invoke(inner.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
