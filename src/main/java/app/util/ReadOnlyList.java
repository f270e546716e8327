package app.util;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Base list whose size and element removal are supplied by subclasses.
 */
public abstract class ReadOnlyList<T extends Object> extends AbstractList<T> implements List<T>, KMappedMarker {

	/**
	 * remove(int) delegates to itemAt, so removal behaviour comes entirely from the subclass; the
	 * element's own removal is not checked here.
	 */
	@Override
	public final T remove(int index) {
		return this.itemAt(index);
	}

	/**
	 * Removes and returns the item at the specified index.
	 */
	public abstract T itemAt(int index);

	/**
	 * Returns the current size of the list.
	 */
	public abstract int backingSize();

	/**
	 * size() is final so every AbstractList operation that depends on size sees backingSize().
	 */
	@Override
	public final int size() {
		return this.backingSize();
	}
}
