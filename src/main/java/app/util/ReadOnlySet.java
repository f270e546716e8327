package app.util;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Base set whose size is supplied by subclasses.
 */
public abstract class ReadOnlySet<T extends Object> extends AbstractSet<T> implements Set<T>, KMappedMarker {

	/**
	 * Returns the current size of the set.
	 */
	public abstract int backingSize();

	/**
	 * size() is final so AbstractSet operations such as isEmpty always see backingSize().
	 */
	@Override
	public final int size() {
		return this.backingSize();
	}
}
