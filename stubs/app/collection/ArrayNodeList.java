// Stand-in for RxJava 3's io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList (capacity 4) under its
// renamed name: head is the first node, four values then the link to the next node.
package app.collection;

public final class ArrayNodeList {
    public final Object[] head = new Object[5];
    public Object[] tail = head;
    public int offset;

    public void add(Object value) {
        if (offset == 4) {
            Object[] next = new Object[5];
            tail[4] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }
}
