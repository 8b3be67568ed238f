package app.builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for kotlin-stdlib's SetBuilder (buildSet) under a renamed name: a set whose elements are
 * kept in backing; com.bumptech.glide.c_2.e builds it.
 */
public final class BuildableSet extends AbstractSet {
    public final Set backing = new LinkedHashSet();

    @Override
    public boolean add(Object element) {
        return backing.add(element);
    }

    @Override
    public Iterator iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
