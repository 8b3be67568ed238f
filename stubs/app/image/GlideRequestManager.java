package app.image;

/**
 * Stand-in for Glide's LruCache entry source under a renamed name: a key and the value cached for it.
 */
public final class GlideRequestManager {
    public final Object key;
    public final Object value;

    public GlideRequestManager(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
