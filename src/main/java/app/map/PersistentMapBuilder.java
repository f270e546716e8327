package app.map;

import app.map.trie.PersistentHashMap;
import app.map.trie.PersistentHashMapBuilder;
import app.map.util.ModCount;

/**
 * map must be set before build() is called. The constructor leaves it null, and PersistentMap sets
 * it immediately after creating a builder.
 */
public final class PersistentMapBuilder extends PersistentHashMapBuilder {
    public PersistentMap map;

    public PersistentMapBuilder(PersistentHashMap map) {
        super(map);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys that are not MapKey are rejected before the trie is consulted. The same check
        // applies to get, getOrDefault and remove, which return null or the default.
        if (!(key instanceof MapKey)) {
            return false;
        }
        return super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue(value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return super.get(key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        return super.getOrDefault(key, defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        // A remove with a key that is not a MapKey leaves the builder unchanged.
        if (!(key instanceof MapKey)) {
            return null;
        }
        return super.remove(key);
    }

    @Override
    public final PersistentMap build() {
        PersistentMap persistentHashMap;
        // When j is the same reference as map.h, the last built map is returned again. Otherwise i
        // gets a fresh ModCount and a new PersistentMap is made from j and m.
        if (this.j == this.map.h) {
            persistentHashMap = this.map;
        } else {
            this.i = new ModCount();
            persistentHashMap = new PersistentMap(this.j, this.m);
        }
        // The result is recorded as map, so the next build compares against it.
        this.map = persistentHashMap;
        return persistentHashMap;
    }
}
