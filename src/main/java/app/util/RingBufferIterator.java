/*
 * Walks a ring buffer's occupied slots with a small state machine. hasNext fetches the next
 * element into current through advance. next hands that element back and resets the state, so the
 * following call fetches again. The start index and element count are read once at construction,
 * so later changes to the buffer's size are not seen.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator over the elements of a {@link RingBuffer}, starting at its head and
 * wrapping around its capacity. Removal is not supported.
 */
public final class RingBufferIterator<T extends Object> implements Iterator<T>, KMappedMarker {
	/**
	 * INITIAL means nothing is fetched yet, HAS_NEXT means current holds an element not yet
	 * returned, FAILED means the elements are used up, and ADVANCE is set only while advance runs.
	 */
	private static final int ADVANCE = 3;
	private static final int HAS_NEXT = 1;
	private static final int INITIAL = 0;
	private static final int FAILED = 2;
	public final RingBuffer<T> buffer;
	public int index;
	public T current;
	public int state;
	public int remaining;

	public RingBufferIterator(final RingBuffer<T> buffer) {
		this.buffer = buffer;
		this.remaining = buffer.backingSize();
		this.index = buffer.head;
	}

	public final boolean advance() {
		this.state = ADVANCE;
		if (this.remaining == 0) {
			this.state = FAILED;
		} else {
			this.current = this.buffer.elements[this.index];
			this.state = HAS_NEXT;
			// With capacity 4, head 3 and two elements, slot 3 is read first, then index becomes
			// (3+1)%4 = 0.
			this.index = (this.index + 1) % this.buffer.capacity;
			this.remaining = this.remaining - 1;
		}
		return this.state == HAS_NEXT;
	}

	@Override
	public final boolean hasNext() {
		return switch (this.state) {
			case INITIAL -> this.advance();
			case HAS_NEXT -> true;
			case FAILED -> false;
			default -> throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
		};
	}

	@Override
	public final T next() {
		if (this.state == HAS_NEXT) {
			this.state = INITIAL;
			return this.current;
		}
		if (this.state == FAILED || !this.advance()) {
			throw new NoSuchElementException();
		}
		this.state = INITIAL;
		return this.current;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
