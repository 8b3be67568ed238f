package app.iteration;

import java.util.Iterator;

/**
 * Stand-in for androidx.arch.core's SafeIterableMap iterator under a renamed name: hands on to the
 * iterator it wraps.
 */
public final class SafeMapIterator implements Iterator {
    public final Iterator iterator;

    public SafeMapIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
