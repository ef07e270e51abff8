/*
 * Implements a multimap that keeps one List of values per key, drawn from valueSupplier, in a
 * backing map whose type decides which views are handed out. totalSize caches the count of values
 * across all keys, which makes size constant time. putValue, clear and
 * MultimapValuesIterator.remove keep totalSize in step with the lists. The key-set and asMap views
 * are picked to match a navigable, sorted or plain backing map, and the asMap and values views are
 * built once and cached. map and valueSupplier must be set before use, as
 * ValueConverter.newMultimap does.
 */
package app.multimap;

import base.Supplier;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListMultimap extends AbstractMultimap implements Serializable {
    public transient Map map;
    public transient int totalSize;
    public transient Supplier valueSupplier;

    @Override // app.multimap.AbstractMultimap
    public final Map asMap() {
        Map map = this.asMapView;
        if (map == null) {
            map = createAsMap();
            this.asMapView = map;
        }
        return map;
    }

    @Override // app.multimap.AbstractMultimap
    public final void clear() {
        Map map = this.map;
        // Each value list is emptied before the map is cleared, so any view still holding one of
        // those lists sees it as empty.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    @Override // app.multimap.AbstractMultimap
    public final Set createKeySet() {
        Map map = this.map;
        // NavigableMap is tested first because every NavigableMap is also a SortedMap; with the
        // checks reversed, the navigable view would never be chosen.
        return map instanceof NavigableMap ? new NavigableKeySet(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedKeySet(this, (SortedMap) map) : new KeySet(this, map);
    }

    @Override // app.multimap.AbstractMultimap
    public final int size() {
        return this.totalSize;
    }

    @Override // app.multimap.AbstractMultimap
    public final Iterator entryIterator() {
        return new MultimapValuesIterator(this);
    }

    public final Map createAsMap() {
        Map map = this.map;
        return map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedAsMap(this, (SortedMap) map) : new AsMap(this, map, 0);
    }

    public final Collection createValues() {
        return new ValuesView(0, this);
    }

    public final boolean putValue(Double key, Integer value) {
        Map map = this.map;
        Collection collection = (Collection) map.get(key);
        // A key gets a list only when its first value arrives, so this path never stores an empty
        // list.
        if (collection == null) {
            Collection newCollection = (List) this.valueSupplier.get();
            if (newCollection.add(value)) {
                this.totalSize++;
                map.put(key, newCollection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        }
        // For an existing key, totalSize grows only when the list's add reports a change.
        if (!collection.add(value)) {
            return false;
        }
        this.totalSize++;
        return true;
    }

    public final Collection values() {
        Collection collection = this.valuesView;
        if (collection == null) {
            collection = createValues();
            this.valuesView = collection;
        }
        return collection;
    }
}
