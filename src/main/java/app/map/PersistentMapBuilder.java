/*
 * A mutable builder for PersistentMap that rejects the same key and value types as the map:
 * lookups and remove ignore anything that is not a CompositionLocal key or a ValueHolder value.
 * build() compares the current trie root with the root of the last map it built or was seeded
 * from, and only allocates a new PersistentMap when the roots differ.
 */
package app.map;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership;

public final class PersistentMapBuilder extends PersistentHashMapBuilder {
    /**
     * Holds the last map built, or the map this builder was seeded from; build() dereferences it.
     */
    public PersistentMap map;

    public PersistentMapBuilder(PersistentHashMap map) {
        super(map);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue(value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return super.get(key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof CompositionLocal)) {
            return defaultValue;
        }
        return super.getOrDefault(key, defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        // A non-CompositionLocal key returns null and leaves the contents unchanged.
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return super.remove(key);
    }

    @Override
    public final PersistentMap build() {
        PersistentMap persistentHashMap;
        // Example: builder() followed by build() with no edits in between leaves the roots
        // identical, so the seeding map itself is returned.
        if (getNode$runtime_release() == this.map.getNode$runtime_release()) {
            persistentHashMap = this.map;
        } else {
            // A new ownership token goes in before the nodes are shared with the returned map, so
            // later edits through this builder copy nodes instead of changing them in place.
            setOwnership(new MutabilityOwnership());
            persistentHashMap = new PersistentMap(getNode$runtime_release(), getSize());
        }
        // Recording the result lets a second build() with no edits in between return the same
        // instance.
        this.map = persistentHashMap;
        return persistentHashMap;
    }
}
