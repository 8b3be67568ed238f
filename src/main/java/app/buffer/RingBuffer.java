package app.buffer;

/**
 * Indices here are absolute counters; slots are reached only by masking them with the array length
 * minus one.
 */
public final class RingBuffer extends d4.a_2 {
    public Object[] slots;
    public long tail;
    public long head;
    public int count;

    public final long minIndex() {
        return Math.min(this.head, this.tail);
    }

    // Copies the first size entries, starting at minIndex(), into a new array; indices wrap by masking with capacity - 1.
    public final Object[] resize(int size, int capacity, Object[] oldSlots) {
        if (capacity > 0) {
            Object[] newSlots = new Object[capacity];
            this.slots = newSlots;
            if (oldSlots != null) {
                long start = minIndex();
                for (int i = 0; i < size; i++) {
                    int position = (int) (i + start);
                    // Masking wraps correctly only when both capacity and oldSlots.length are
                    // powers of two.
                    newSlots[(position & (capacity - 1))] = oldSlots[(oldSlots.length - 1) & position];
                }
            }
            return newSlots;
        }
        // A zero or negative capacity ends here and leaves slots unchanged.
        throw new IllegalStateException("Buffer size overflow");
    }
}
