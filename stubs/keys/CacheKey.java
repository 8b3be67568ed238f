// Stand-in for Glide's com.bumptech.glide.load.Key under its renamed name.
package keys;

import com.bumptech.glide.load.Key;

public interface CacheKey extends Key {
}
