/*
 * Provides a read-only list iterator that moves both ways over positions 0 to size, so a subclass
 * only supplies elementAt for an index. A single cursor, index, sits between elements: next reads
 * at the cursor and then advances it, while previous steps back and then reads. So a next followed
 * by a previous returns the same element twice. add and set always throw
 * UnsupportedOperationException.
 */
package app.multimap;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class AbstractIndexedListIterator extends AbstractIndexedIterator implements ListIterator {
    public final int size;
    public int index;

    public AbstractIndexedListIterator(int size, int index) {
        android.support.v4.media.session.g.k(index, size);
        this.size = size;
        this.index = index;
    }

    /**
     * Called only by next and previous, after hasNext or hasPrevious has passed, so the index is
     * always in 0..size-1.
     */
    public abstract Object elementAt(int index);

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: with size 3 and index 2, next returns elementAt(2) and leaves index at 3, after
        // which hasNext is false.
        int current = this.index;
        this.index = current + 1;
        return elementAt(current);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor is decremented before the read: from index 3, previous returns elementAt(2)
        // and leaves index at 2.
        int current = this.index - 1;
        this.index = current;
        return elementAt(current);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
