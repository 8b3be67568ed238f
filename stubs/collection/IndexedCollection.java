// Stand-in for androidx.collection's androidx.collection.SparseArrayCompat (size, valueAt) under its renamed name.
package collection;

import androidx.collection.SparseArrayCompat;

public class IndexedCollection extends SparseArrayCompat {
}
