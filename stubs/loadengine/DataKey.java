// Stand-in for Glide's com.bumptech.glide.load.Key (the original key of a source load) under a renamed name.
package loadengine;

import com.bumptech.glide.load.Key;

public interface DataKey extends Key {
}
