// Stand-in for Glide's com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool under its renamed name.
package app.pools;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BufferPool extends ArrayPool {
}
