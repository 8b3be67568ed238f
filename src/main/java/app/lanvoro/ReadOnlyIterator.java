/*
 * Iterator over an Object[] when kind is 0, or over an IndexedCollection for any other kind, with
 * an index field that starts at zero. Removal is rejected for every kind. The source must match
 * the kind, or the casts in hasNext and next throw ClassCastException.
 */
package app.lanvoro;

import java.util.Iterator;
import java.util.NoSuchElementException;

import collection.IndexedCollection;
import markers.ReadOnlyCollectionMarker;

public final class ReadOnlyIterator implements Iterator, ReadOnlyCollectionMarker {
    public int index;
    public final int kind;
    public final Cloneable source;

    public ReadOnlyIterator(Cloneable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((Object[]) this.source).length;
            default:
                return this.index < ((IndexedCollection) this.source).size();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                try {
                    // The post-increment reads the current slot and then advances. With length 2
                    // and index 2 the read throws, and the catch puts the index back to 2, so
                    // hasNext stays false.
                    return ((Object[]) this.source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                return ((IndexedCollection) this.source).valueAt(this.index++);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
