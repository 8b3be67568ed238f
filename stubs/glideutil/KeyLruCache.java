// Stand-in for Glide's com.bumptech.glide.util.LruCache under its renamed name.
package glideutil;

import com.bumptech.glide.util.LruCache;

public class KeyLruCache extends LruCache {
    public KeyLruCache(long size) {
        super(size);
    }
}
