// Stand-in for Glide's GroupedLinkedMap.LinkedEntry (package-private there) under its renamed name: a key, its values
// and the links of the circular list (a new entry links to itself).
package bitmappool;

import java.util.ArrayList;

public final class GroupEntry {
    public final Object key;
    public ArrayList values;
    public GroupEntry next = this;
    public GroupEntry prev = this;

    public GroupEntry(Object key) {
        this.key = key;
    }
}
