package app.map;

import androidx.compose.runtime.CompositionLocalMap;

import app.map.trie.PersistentHashMap;
import app.map.trie.PersistentHashMapBuilder;
import app.map.trie.TrieNode;
import R.MapBuilder;

/**
 * Persistent map that accepts only MapKey keys and MapValue values. Other lookups miss without
 * searching the trie.
 */
public final class PersistentMap extends PersistentHashMap implements CompositionLocalMap {
    /**
     * Shared empty instance that holds TrieNode.e and has size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.e, 0);

    @Override
    public final PersistentHashMapBuilder hashMapBuilder() {
        // Seeding map with this lets build() return this same instance when nothing was changed.
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }

    public PersistentMap(TrieNode trieNode, int size) {
        super(trieNode, size);
    }

    @Override
    public final boolean containsKey(Object key) {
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
    public final MapBuilder builder() {
        // Same setup as hashMapBuilder, and a builder that is built with no edits returns this
        // map.
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }
}
