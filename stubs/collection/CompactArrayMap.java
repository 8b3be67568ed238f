package collection;

import androidx.collection.ArrayMap;

/**
 * Stand-in for androidx.collection.ArrayMap under the name the code uses.
 */
public final class CompactArrayMap extends ArrayMap {
}
