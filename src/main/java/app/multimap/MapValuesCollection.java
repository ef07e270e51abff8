/*
 * Presents the values of a backing map as a live collection. contains, isEmpty, size and clear go
 * straight to the map, and iteration wraps the map's entry-set iterator. The two variants differ
 * in the iterator class and in the equality helper used by remove. Removals first try
 * AbstractCollection's iterator-based path. If that iterator cannot remove, they fall back to
 * finding matching entries and deleting their keys from the map, so removing a value always
 * removes its whole mapping.
 */
package app.multimap;

import com.google.android.gms.internal.ads.Du;
import com.google.android.gms.internal.ads.Gv;

import common.ObjectUtils;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesCollection extends AbstractCollection {
    // Selects which of the two value-view implementations this instance acts as.
    public final int variant;
    public final Map map;

    /**
     * Every variant except 1 calls map.getClass(), which throws NullPointerException on a null map
     * at construction; variant 1 stores the map without checking it.
     */
    public MapValuesCollection(int variant, Map map) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.map = map;
                return;
            default:
                map.getClass();
                this.map = map;
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.variant) {
            case 0:
                // Clearing the values view clears the whole map, keys included, because a value
                // here cannot exist without its key.
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                return this.map.containsValue(obj);
            default:
                return this.map.containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        switch (this.variant) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                Iterator it = this.map.entrySet().iterator();
                return new EntryIterator(it, 0);
            default:
                return new Gv(this.map.entrySet().iterator());
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.variant) {
            case 0:
                try {
                    // AbstractCollection.remove walks iterator() and calls Iterator.remove on the
                    // first equal element. If that throws UnsupportedOperationException, the catch
                    // below does the removal through the map instead.
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Map map = this.map;
                    // Only the first entry whose value matches is removed, by key, and the method
                    // returns at once so iteration does not go on after the map has changed.
                    // Example: for {a=1, b=1}, remove(1) deletes whichever of a or b the entry set
                    // yields first.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (ObjectUtils.equal(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Map map = this.map;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Same fallback as above, with the match test made by Du.t instead of
                        // ObjectUtils.equal.
                        if (Du.t(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.variant) {
            case 0:
                try {
                    // A null argument fails here with NullPointerException, which the
                    // UnsupportedOperationException handler does not catch.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are collected first and removed afterwards through keySet, so the map
                    // is not changed while its entry set is being iterated. Example: {a=1, b=2,
                    // c=1} with removeAll([1]) collects {a, c}, leaves {b=2} and returns true.
                    HashSet hashSet = new HashSet();
                    Map map = this.map;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            default:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet = new HashSet();
                    Map map = this.map;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The fallback keeps only the mappings whose value is in the argument.
                    // Example: {a=1, b=2} with retainAll([2]) keeps b, drops a and returns true.
                    HashSet hashSet = new HashSet();
                    Map map = this.map;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            default:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet = new HashSet();
                    Map map = this.map;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
        }
    }

    @Override // java.util.Collection
    public final int size() {
        switch (this.variant) {
            case 0:
                // Equals the map's entry count, since each entry contributes one value and
                // duplicate values are counted separately.
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
