/*
 * Walks every value of a ListMultimap by chaining an iterator over the backing map's entries with
 * an iterator over the current key's list. next moves to the next entry only once the current list
 * is used up. remove deletes the last value returned and drops the key when its list becomes
 * empty. It also decrements the multimap's totalSize so that size stays correct.
 */
package app.multimap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapValuesIterator implements Iterator {
    public Collection currentCollection;
    public Object currentKey;
    public final ListMultimap multimap;
    public final Iterator outerIterator;
    public Iterator innerIterator;

    public MultimapValuesIterator(ListMultimap multimap) {
        this.multimap = multimap;
        this.outerIterator = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty inner iterator makes the first call to next fetch the first
        // entry.
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    public final Object getOutputForTest(Object key, Object value) {
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Reports true whenever an entry remains. This relies on every stored list being
        // non-empty, which putValue and remove maintain.
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry next = (Map.Entry) this.outerIterator.next();
            this.currentKey = next.getKey();
            this.currentCollection = (Collection) next.getValue();
            this.innerIterator = this.currentCollection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        this.multimap.totalSize--;
    }
}
