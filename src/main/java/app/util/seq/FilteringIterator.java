/*
 * Lazily walks a SequenceFilter's source with its predicate, in one of two modes fixed by which
 * constructor is used. hasNext and next share a cache: the next element is computed only while
 * state is -1, held in nextItem, then handed out by next. Repeated hasNext calls therefore read
 * the source only once. remove always throws.
 */
package app.util.seq;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {
    // 0: skips elements matching the predicate, 1: stops at the first element not matching it
    public final int flag;
    public final Sequence owner;
    public final Iterator source;
    public Object nextItem;
    // -1: not computed yet, 0: no more elements, 1: nextItem is ready
    public int state;

    /**
     * Sets mode 0 and takes the source iterator here, once per FilteringIterator.
     */
    public FilteringIterator(SequenceFilter owner) {
        this.flag = 0;
        this.owner = owner;
        this.source = ((Sequence) owner.source).iterator();
        this.state = -1;
    }

    /**
     * Choosing this overload selects mode 1.
     */
    public FilteringIterator(SequenceFilter owner, byte b) {
        this.flag = 1;
        this.owner = owner;
        this.source = ((Sequence) owner.source).iterator();
        this.state = -1;
    }

    /**
     * Consumes elements until the predicate returns false for one. With the predicate "is even"
     * over 2, 4, 5, 6, it reads 2, 4 and 5, caches 5, and leaves 6 unread. Reaching the end of the
     * source sets state 0.
     */
    public void computeNext() {
        Iterator iterator = this.source;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            SequenceFilter sequenceFilter = (SequenceFilter) this.owner;
            if (!((Boolean) sequenceFilter.predicate.invoke(element)).booleanValue()) {

                this.nextItem = element;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }


    @Override
    public final boolean hasNext() {
        switch (this.flag) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNextIndexed();
                }
                return this.state == 1;
        }

    }

    /**
     * Reads at most one element and caches it only if the predicate accepts it. A rejected element
     * or an empty source sets state 0, which nothing resets. So for "is even" over 2, 4, 5, 6, the
     * iterator yields 2 and 4, and 5 is consumed but never returned.
     */
    public void computeNextIndexed() {
        Iterator iterator = this.source;
        if (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Boolean) ((SequenceFilter) this.owner).predicate.invoke(element)).booleanValue()) {
                this.state = 1;
                this.nextItem = element;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final Object next() {
        switch (this.flag) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.nextItem;
                // Resetting to -1 makes the next hasNext or next fetch again; nulling nextItem
                // drops the held reference.
                this.nextItem = null;
                this.state = -1;
                return result;
            default:
                if (this.state == -1) {
                    computeNextIndexed();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return result2;
        }
    }

    @Override
    public final void remove() {
        switch (this.flag) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
