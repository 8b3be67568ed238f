package app.image;

/**
 * Stand-in for Glide's LruCache.Entry under a renamed name: a cached value and its key.
 */
public final class RequestEntry {
    public final Object key;
    public final Object value;

    public RequestEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
