/*
 * An immutable hash map that only finds CompositionLocal keys and ValueHolder values. containsKey,
 * get and getOrDefault treat a key of any other type as absent, and containsValue does the same
 * for values, before anything reaches PersistentHashMap. Both builder() and hashMapBuilder()
 * return a PersistentMapBuilder whose map field already points at this map. Because of that field,
 * an unchanged build() can hand back this same instance. EMPTY starts from the shared empty trie
 * with size 0.
 */
package app.map;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap.Builder;

public final class PersistentMap extends PersistentHashMap implements CompositionLocalMap {
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.Companion.getEMPTY$runtime_release(), 0);

    @Override
    public final PersistentHashMapBuilder hashMapBuilder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        // This must be set before anyone uses the builder, because PersistentMapBuilder.build
        // reads map's node and would throw a NullPointerException if map were null.
        builder.map = this;
        return builder;
    }

    public PersistentMap(TrieNode trieNode, int size) {
        super(trieNode, size);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key of another type returns false here and never reaches the hashing lookup in the
        // superclass.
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
    public final Builder builder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }
}
